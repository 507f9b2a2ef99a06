package modules;
import DataBase.Conduites;
import DataBase.Dataconduite;
import DataBase.Dpu;
import DataBase.Parcelle;
import DataBase.Technicaloperations;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

import oracle.toplink.essentials.exceptions.DatabaseException;

public class IntermediateCalc {

    /**
     * Persistence unit name is read from the bundle; every EntityManager in this class comes from
     * this factory.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    
    /**
     * Set to 1 by GetAD when a conduite's Dataconduite cannot be read; nothing here resets it.
     */
    public int MsgOption = 0;
    
    public double GetPcGlobalInterCrop(int IdParcelle) {
        double tempCalc = 0;
        EntityManager em = emf.createEntityManager();
        Query getConduites = em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT C FROM CONDUITES C WHERE C.IDCDT = -1"));
        List<Conduites> CdtList = getConduites.getResultList();
        List<Object> CultList = new ArrayList<Object>();
        List<Object> InterCultList = new ArrayList<Object>();
        String InterCrop = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        double PCval = 0.0;
        double NbActualCult = 0.0;
        double NbCult = 0;
        Parcelle P = em.find(Parcelle.class, IdParcelle);
        // The query result only supplies the list object; its contents are replaced by the
        // parcel's conduites. IdParcelle must name an existing Parcelle, since find returns null
        // otherwise.
        CdtList.clear();
        CdtList.addAll(P.getConduitesCollection());
        // Distinct main crop ids, so an intercrop that is also a main crop is never counted as
        // new.
        for (Conduites C : CdtList) {
            int IdCrop = C.getIdculture();
            if (!CultList.contains(IdCrop)) {
                CultList.add(IdCrop);
            }
        }

        for (Conduites C : CdtList) {
            int Id = C.getIdculture();
            try {
                // find returns null for an unknown id and refresh then throws
                // IllegalArgumentException, which is ignored.
                em.refresh(em.find(Conduites.class, Id));
            } catch (IllegalArgumentException ex) {
            }

            // Each conduite weighs 1 and each intercrop that is not skipped weighs 0.5 in NbCult.
            NbCult += 1;
            Query getItks = em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1"));
            List<Technicaloperations> ItkList = getItks.getResultList();
            ItkList.clear();
            ItkList.addAll(C.getTechnicaloperationsCollection());
            for (Technicaloperations T : ItkList) {
                em.refresh(em.find(Technicaloperations.class, T.getIdtechop()));
                if (T.getIntermediatecrop() != null) {
                    if (T.getIntermediatecrop().getCrop() != null) {
                        try {
                            InterCrop = T.getIntermediatecrop().getTypeinterculture();
                            InterCrop = InterCrop.toLowerCase();
                        } catch (NullPointerException ex) {
                            // A null intercrop type falls back to the bundle's empty-key value.
                            InterCrop = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                        }
                        // A type holding both bundle values is skipped and adds nothing to NbCult.
                        if ((InterCrop.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("JACHERE")) && InterCrop.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("JACH\u00c8RE")))) {
                            //JACHERE
                            //nothingToDo
                        } else {

                            int IdTempCult = T.getIntermediatecrop().getCrop().getIdcult();

                            if (!InterCultList.contains(IdTempCult) && !CultList.contains(IdTempCult)) {
                                NbActualCult += 0.5;
                                InterCultList.add(IdTempCult);
                            }
                            NbCult += 0.5;
                        }
                    }
                }
            }
        }
        // Each distinct new intercrop adds (0.5 / NbCult)^2. Two conduites, each with one new
        // intercrop: NbCult = 3, sum = 2 * (0.5/3)^2, about 0.056. No intercrops gives 0.
        for (Object IdCult1 : InterCultList) {
            double PInter = 0.5 / NbCult;
            PInter = PInter * PInter;
            PCval += PInter;
        }
        em.clear();
        em.close();
        tempCalc = PCval;
        return tempCalc;
    }

    public double GetAD(int IdCdt) {
        EntityManager em = emf.createEntityManager();
        infoCdtMod infoConduitMod = new infoCdtMod();
        double ADval = 0;
        ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        try {
            int idInfoCdt = infoConduitMod.GetinfoCdtByIdCdt(IdCdt);
            Dataconduite InfoCdt = em.find(Dataconduite.class, idInfoCdt);
            ADval = InfoCdt.getAideSpec();
        } catch (NullPointerException ex) {
            ADval = 0;
            MsgOption = 1;
        } catch (DatabaseException ex) {
        }
        return ADval;
    }

    private double GetDPU(int idCdte) {
        double DPU = 0.0;
        EntityManager em = emf.createEntityManager();
        Dataconduite InfoCdt = new Dataconduite();
        infoCdtMod infoConduitMod = new infoCdtMod();
        String Dept = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        Conduites MyCdt;
        int IDInfoConduite = 0;
        try {
            MyCdt = em.find(Conduites.class, idCdte);
            Dept = MyCdt.getParcelle().getIlot().getDepartement();
        } catch (NullPointerException ex) {
            // If the department cannot be reached, Dept stays at the empty-key value, which blocks
            // the table lookup below and leaves DPU at 0.
            Dept = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        } catch (DatabaseException ex) {
        }
        try {
            IDInfoConduite = infoConduitMod.GetinfoCdtByIdCdt(idCdte);
        } catch (NullPointerException rex) {
            IDInfoConduite = 0;
        } catch (DatabaseException ex) {
        }
        if (IDInfoConduite != 0) {
            InfoCdt = em.find(Dataconduite.class, IDInfoConduite);

            if ((idCdte != 0) && (!Dept.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))) {
                // The conduite's own DPU takes priority over the department table.
                if (InfoCdt.getDpu() != null) {
                    DPU = InfoCdt.getDpu();
                } else {
                    // Quotes are doubled to keep the department inside the JPQL string literal.
                    Query getDPU = em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DPU D WHERE D.DEPARTMENT = '") + Dept.replace("'", "''") + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"));
                    List<Dpu> DpuList = getDPU.getResultList();
                    if (!DpuList.isEmpty()) {
                        for (Dpu d : DpuList) {
                            if (d.getDpu() != null) {
                                // When several rows match, the last non-null one wins.
                                DPU = d.getDpu();
                            }
                        }
                    }
                }
            }
        } else {
            if ((idCdte != 0) && (!Dept.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))) {
                Query getDPU = em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DPU D WHERE D.DEPARTMENT = '") + Dept.replace("'", "''") + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"));
                List<Dpu> DpuList = getDPU.getResultList();
                if (!DpuList.isEmpty()) {
                    for (Dpu d : DpuList) {
                        if (d.getDpu() != null) {
                            DPU = d.getDpu();
                        }
                    }
                }
            }
        }
        return DPU;
    }
}
