/*
 * Maps one row of the CROP table to a JPA entity that can also be bound to XML as a root element.
 * It holds a crop's numeric and text attributes and its links to related tables. Reads go through
 * the named queries declared on the class; each one selects the crops whose single field equals a
 * bound parameter. The child collections are the inverse side of relations owned by the child
 * entities and load lazily, so they need an open persistence context when first accessed. The
 * FAMILY column is mapped twice: once as the read-only integer family, and once as the Famille
 * reference, which is the mapping that gets written. Equality and hashing rest only on the key
 * idcult.
 */
package DataBase;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "CROP", catalog = "", schema = "")
@XmlRootElement
@NamedQueries({
    // Each query is looked up by its exact name. For example,
    // createNamedQuery("Crop.findByIdcult") with setParameter("idcult", 3) returns the crop whose
    // key is 3, or an empty list if there is none. On Double fields, equality matches only exact
    // stored values. A null parameter turns into a comparison with NULL, which in SQL matches no
    // row.
    @NamedQuery(name = "Crop.findAll", query = "SELECT c FROM Crop c")
    , @NamedQuery(name = "Crop.findByIdcult", query = "SELECT c FROM Crop c WHERE c.idcult = :idcult")
    , @NamedQuery(name = "Crop.findByAbreviation", query = "SELECT c FROM Crop c WHERE c.abreviation = :abreviation")
    , @NamedQuery(name = "Crop.findByName", query = "SELECT c FROM Crop c WHERE c.name = :name")
    , @NamedQuery(name = "Crop.findByfamily", query = "SELECT c FROM Crop c WHERE c.family = :family")
    , @NamedQuery(name = "Crop.findByUnitesemence", query = "SELECT c FROM Crop c WHERE c.unitesemence = :unitesemence")
    , @NamedQuery(name = "Crop.findByAides", query = "SELECT c FROM Crop c WHERE c.aides = :aides")
    , @NamedQuery(name = "Crop.findByKcmid", query = "SELECT c FROM Crop c WHERE c.kcmid = :kcmid")
    , @NamedQuery(name = "Crop.findByBn", query = "SELECT c FROM Crop c WHERE c.bn = :bn")
    , @NamedQuery(name = "Crop.findByCau", query = "SELECT c FROM Crop c WHERE c.cau = :cau")
    , @NamedQuery(name = "Crop.findByEp", query = "SELECT c FROM Crop c WHERE c.ep = :ep")
    , @NamedQuery(name = "Crop.findByIc", query = "SELECT c FROM Crop c WHERE c.ic = :ic")
    , @NamedQuery(name = "Crop.findByPr", query = "SELECT c FROM Crop c WHERE c.pr = :pr")
    , @NamedQuery(name = "Crop.findByP50n", query = "SELECT c FROM Crop c WHERE c.p50n = :p50n")
    , @NamedQuery(name = "Crop.findByJourprecoce", query = "SELECT c FROM Crop c WHERE c.jourprecoce = :jourprecoce")
    , @NamedQuery(name = "Crop.findByJourtardif", query = "SELECT c FROM Crop c WHERE c.jourtardif = :jourtardif")
    , @NamedQuery(name = "Crop.findByMoisprecoce", query = "SELECT c FROM Crop c WHERE c.moisprecoce = :moisprecoce")
    , @NamedQuery(name = "Crop.findByMoistardif", query = "SELECT c FROM Crop c WHERE c.moistardif = :moistardif")
    , @NamedQuery(name = "Crop.findByPciGrain", query = "SELECT c FROM Crop c WHERE c.pcigrain = :pcigrain")
    , @NamedQuery(name = "Crop.findByPciPaille", query = "SELECT c FROM Crop c WHERE c.pcipaille = :pcipaille")
    , @NamedQuery(name = "Crop.findByPciPe", query = "SELECT c FROM Crop c WHERE c.pcipe = :pcipe")
    , @NamedQuery(name = "Crop.findByPrixmoyenvente", query = "SELECT c FROM Crop c WHERE c.prixmoyenvente = :prixmoyenvente")
    , @NamedQuery(name = "Crop.findByPrixparkgoudose", query = "SELECT c FROM Crop c WHERE c.prixparkgoudose = :prixparkgoudose")
    , @NamedQuery(name = "Crop.findByReferenceprix", query = "SELECT c FROM Crop c WHERE c.referenceprix = :referenceprix")
    , @NamedQuery(name = "Crop.findByBdhomologuee", query = "SELECT c FROM Crop c WHERE c.bdhomologuee = :bdhomologuee")
    , @NamedQuery(name = "Crop.findByExigencep", query = "SELECT c FROM Crop c WHERE c.exigencep = :exigencep")
    , @NamedQuery(name = "Crop.findByKgNOp", query = "SELECT c FROM Crop c WHERE c.kgNOp = :kgNOp")
    , @NamedQuery(name = "Crop.findByKgP2o5Op", query = "SELECT c FROM Crop c WHERE c.kgP2o5Op = :kgP2o5Op")
    , @NamedQuery(name = "Crop.findByKgK2oOp", query = "SELECT c FROM Crop c WHERE c.kgK2oOp = :kgK2oOp")
    , @NamedQuery(name = "Crop.findByRefMsGrainPourcent", query = "SELECT c FROM Crop c WHERE c.refMsGrainPourcent = :refMsGrainPourcent")
    , @NamedQuery(name = "Crop.findByKgNRe", query = "SELECT c FROM Crop c WHERE c.kgNRe = :kgNRe")
    , @NamedQuery(name = "Crop.findByKgP2o5Re", query = "SELECT c FROM Crop c WHERE c.kgP2o5Re = :kgP2o5Re")
    , @NamedQuery(name = "Crop.findByKgK2oRe", query = "SELECT c FROM Crop c WHERE c.kgK2oRe = :kgK2oRe")
    , @NamedQuery(name = "Crop.findByPrixRef", query = "SELECT c FROM Crop c WHERE c.prixRef = :prixRef")
    , @NamedQuery(name = "Crop.findByKgNPe", query = "SELECT c FROM Crop c WHERE c.kgNPe = :kgNPe")
    , @NamedQuery(name = "Crop.findByKgP2o5Pe", query = "SELECT c FROM Crop c WHERE c.kgP2o5Pe = :kgP2o5Pe")
    , @NamedQuery(name = "Crop.findByKgK2oPe", query = "SELECT c FROM Crop c WHERE c.kgK2oPe = :kgK2oPe")
    , @NamedQuery(name = "Crop.findByBntot", query = "SELECT c FROM Crop c WHERE c.bntot = :bntot")
    , @NamedQuery(name = "Crop.findByPrixPlanteEntiere", query = "SELECT c FROM Crop c WHERE c.prixPlanteEntiere = :prixPlanteEntiere")
    , @NamedQuery(name = "Crop.findByFusarioseSensitive", query = "SELECT c FROM Crop c WHERE c.fusarioseSensitive = :fusarioseSensitive")})
public class Crop implements Serializable {

    // Cascade ALL passes persist, merge, remove, refresh and detach from a crop to its PluriCrop
    // rows. mappedBy makes the child's idCrop field the owning side, so adding a child to this
    // collection without setting that field on the child writes no foreign key.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "idCrop",fetch = FetchType.LAZY )
    private Collection<PluriCrop> pluriCropCollection;

    // This relation has no cascade, so saving or removing a crop leaves its Harvesting rows
    // untouched; they must be handled separately.
    @OneToMany(mappedBy = "idcrop", fetch = FetchType.LAZY)
    private Collection<Harvesting> harvestingCollection;

    // Fixes the serialized form's version, so serialized copies stay compatible as long as this
    // value is unchanged.
    private static final long serialVersionUID = 1L;
    // No generator is declared, so the caller must assign idcult before persisting; nothing in
    // this class produces a key.
    @Id
    @Basic(optional = false)
    @Column(name = "IDCULT", nullable = false)
    private Integer idcult;

    // Column lengths and precisions only shape generated DDL. No setter checks them, so an
    // oversized string is caught only by the database when the change is flushed.
    @Column(name = "ABREVIATION", length = 5)
    private String abreviation;

    @Column(name = "NAME", length = 25)
    private String name;

    // insertable and updatable set to false make this a read-only view of FAMILY, which the
    // famille join column below also maps. Its value comes from the loaded row; only changing
    // famille alters what is stored.
    @Column(name = "FAMILY", insertable = false, updatable = false)
    private Integer family;

    @Column(name = "UNITESEMENCE", length = 10)
    private String unitesemence;

    @Column(name = "AIDES", length = 20)
    private String aides;

    @Column(name = "KCMID", precision = 52)
    private Double kcmid;

    @Column(name = "BN", precision = 52)
    private Double bn;

    @Column(name = "CAU", precision = 52)
    private Double cau;

    @Column(name = "EP", precision = 52)
    private Double ep;

    @Column(name = "IC", precision = 52)
    private Double ic;

    @Column(name = "PR", precision = 52)
    private Double pr;

    @Column(name = "P50N")
    private Integer p50n;

    @Column(name = "JOURPRECOCE")
    private Integer jourprecoce;

    @Column(name = "JOURTARDIF")
    private Integer jourtardif;

    @Column(name = "MOISPRECOCE")
    private Integer moisprecoce;

    @Column(name = "MOISTARDIF")
    private Integer moistardif;

    @Column(name = "PCI_GRAIN", precision = 52)
    private Double pcigrain;

    @Column(name = "PCI_PAILLE", precision = 52)
    private Double pcipaille;

    @Column(name = "PCI_PE", precision = 52)
    private Double pcipe;

    @Column(name = "PRIXMOYENVENTE", precision = 52)
    private Double prixmoyenvente;

    @Column(name = "PRIXPARKGOUDOSE", precision = 52)
    private Double prixparkgoudose;

    @Column(name = "REFERENCEPRIX", precision = 52)
    private Double referenceprix;

    @Column(name = "BDHOMOLOGUEE", length = 25)
    private String bdhomologuee;

    @Column(name = "EXIGENCEP", length = 3)
    private String exigencep;

    @Column(name = "KG_N_OP", precision = 52)
    private Double kgNOp;

    @Column(name = "KG_P2O5_OP", precision = 52)
    private Double kgP2o5Op;

    @Column(name = "KG_K2O_OP", precision = 52)
    private Double kgK2oOp;

    @Column(name = "REF_MS_GRAIN_POURCENT", precision = 52)
    private Double refMsGrainPourcent;

    @Column(name = "KG_N_RE", precision = 52)
    private Double kgNRe;

    @Column(name = "KG_P2O5_RE", precision = 52)
    private Double kgP2o5Re;

    @Column(name = "KG_K2O_RE", precision = 52)
    private Double kgK2oRe;

    @Column(name = "PRIX_REF", precision = 52)
    private Double prixRef;

    @Column(name = "KG_N_PE", precision = 52)
    private Double kgNPe;

    @Column(name = "KG_P2O5_PE", precision = 52)
    private Double kgP2o5Pe;

    @Column(name = "KG_K2O_PE", precision = 52)
    private Double kgK2oPe;

    @Column(name = "PRIX_PLANTE_ENTIERE", precision = 52)
    private Double prixPlanteEntiere;

    @Column(name = "FUSARIOSE_SENSITIVE", length = 3)
    private String fusarioseSensitive;

    @Column(name = "BNTOT")
    private Integer bntot;

    // Like pluriCropCollection, this collection and the three Nabs* collections below cascade
    // every operation and are owned by a crop field on the child. Removing a crop therefore also
    // removes its intermediate-crop rows and its rows in all three Nabs* tables.
    @OneToMany(mappedBy = "crop", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Collection<Intermediatecrop> intermediatecropCollection;

    @OneToMany(cascade = CascadeType.ALL, mappedBy = "crop", fetch = FetchType.LAZY)
    private Collection<Nabsintercrop> nabsintercropCollection;

    @OneToMany(cascade = CascadeType.ALL, mappedBy = "crop", fetch = FetchType.LAZY)
    private Collection<Nabssowingcrop> nabssowingcropCollection;

    // This relation is owned by the child's idcrop field rather than crop, so idcrop is the
    // reference to set when linking a Qs row to a crop.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "idcrop", fetch = FetchType.LAZY)
    private Collection<Qs> QsCollection;

    // This side owns the FAMILY foreign key: setting famille and flushing writes that family's
    // IDFA into FAMILY. The lazy fetch means the Famille may be loaded only when it is first
    // accessed.
    @JoinColumn(name = "FAMILY", referencedColumnName = "IDFA")
    @ManyToOne(fetch = FetchType.LAZY)
    private Famille famille;

    @OneToMany(cascade = CascadeType.ALL, mappedBy = "crop", fetch = FetchType.LAZY)
    private Collection<Nabswintercrop> nabswintercropCollection;

    // JPA needs this no-argument constructor to build instances when loading rows; it leaves every
    // field null.
    public Crop() {
    }

    // Sets only the key, for example to build a crop that equals() matches against a loaded crop
    // with the same idcult.
    public Crop(Integer idcult) {
        this.idcult = idcult;
    }

    public Integer getIdcult() {
        return idcult;
    }

    public void setIdcult(Integer idcult) {
        this.idcult = idcult;
    }

    // The lowercase accessor names still read and write the bntot field; JPA goes through the
    // field, not through these methods.
    public Integer getbntot() {
        return bntot;
    }

    public void setbntot(Integer bntot) {
        this.bntot = bntot;
    }

    public String getAbreviation() {
        return abreviation;
    }

    public void setAbreviation(String abreviation) {
        this.abreviation = abreviation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Returns the read-only FAMILY value as loaded. After setFamille, and until the entity is
    // reloaded, this value can differ from the key of famille.
    public Integer getIdfa() {
        return family;
    }

    // Changes only the in-memory value. Because this field is neither insertable nor updatable,
    // the stored family is changed through setFamille.
    public void setIdfa(Integer family) {
        this.family = family;
    }

    public String getUnitesemence() {
        return unitesemence;
    }

    public void setUnitesemence(String unitesemence) {
        this.unitesemence = unitesemence;
    }

    public String getAides() {
        return aides;
    }

    public void setAides(String aides) {
        this.aides = aides;
    }

    public Double getKcmid() {
        return kcmid;
    }

    public void setKcmid(Double kcmid) {
        this.kcmid = kcmid;
    }

    public Double getBn() {
        return bn;
    }

    public void setBn(Double bn) {
        this.bn = bn;
    }

    public Double getCau() {
        return cau;
    }

    public void setCau(Double cau) {
        this.cau = cau;
    }

    public Double getEp() {
        return ep;
    }

    public void setEp(Double ep) {
        this.ep = ep;
    }

    public Double getIc() {
        return ic;
    }

    public void setIc(Double ic) {
        this.ic = ic;
    }

    public Double getPr() {
        return pr;
    }

    public void setPr(Double pr) {
        this.pr = pr;
    }

    public Integer getP50n() {
        return p50n;
    }

    public void setP50n(Integer p50n) {
        this.p50n = p50n;
    }

    public Integer getJourprecoce() {
        return jourprecoce;
    }

    public void setJourprecoce(Integer jourprecoce) {
        this.jourprecoce = jourprecoce;
    }

    public Integer getJourtardif() {
        return jourtardif;
    }

    public void setJourtardif(Integer jourtardif) {
        this.jourtardif = jourtardif;
    }

    public Integer getMoisprecoce() {
        return moisprecoce;
    }

    public void setMoisprecoce(Integer moisprecoce) {
        this.moisprecoce = moisprecoce;
    }

    public Integer getMoistardif() {
        return moistardif;
    }

    public void setMoistardif(Integer moistardif) {
        this.moistardif = moistardif;
    }

    public Double getpcigrain() {
        return pcigrain;
    }

    public void setpcigrain(Double pcigrain) {
        this.pcigrain = pcigrain;
    }

    public Double getpcipaille() {
        return pcipaille;
    }

    public void setpcipaille(Double pcipaille) {
        this.pcipaille = pcipaille;
    }

    public Double getpcipe() {
        return pcipe;
    }

    public void setpcipe(Double pouvoircalorifique) {
        this.pcipe = pouvoircalorifique;
    }

    public Double getPrixmoyenvente() {
        return prixmoyenvente;
    }

    public void setPrixmoyenvente(Double prixmoyenvente) {
        this.prixmoyenvente = prixmoyenvente;
    }

    public Double getPrixparkgoudose() {
        return prixparkgoudose;
    }

    public void setPrixparkgoudose(Double prixparkgoudose) {
        this.prixparkgoudose = prixparkgoudose;
    }

    public Double getReferenceprix() {
        return referenceprix;
    }

    public void setReferenceprix(Double referenceprix) {
        this.referenceprix = referenceprix;
    }

    public String getBdhomologuee() {
        return bdhomologuee;
    }

    public void setBdhomologuee(String bdhomologuee) {
        this.bdhomologuee = bdhomologuee;
    }

    public String getExigencep() {
        return exigencep;
    }

    public void setExigencep(String exigencep) {
        this.exigencep = exigencep;
    }

    public Double getKgNOp() {
        return kgNOp;
    }

    public void setKgNOp(Double kgNOp) {
        this.kgNOp = kgNOp;
    }

    public Double getKgP2o5Op() {
        return kgP2o5Op;
    }

    public void setKgP2o5Op(Double kgP2o5Op) {
        this.kgP2o5Op = kgP2o5Op;
    }

    public Double getKgK2oOp() {
        return kgK2oOp;
    }

    public void setKgK2oOp(Double kgK2oOp) {
        this.kgK2oOp = kgK2oOp;
    }

    public Double getRefMsGrainPourcent() {
        return refMsGrainPourcent;
    }

    public void setRefMsGrainPourcent(Double refMsGrainPourcent) {
        this.refMsGrainPourcent = refMsGrainPourcent;
    }

    public Double getKgNRe() {
        return kgNRe;
    }

    public void setKgNRe(Double kgNRe) {
        this.kgNRe = kgNRe;
    }

    public Double getKgP2o5Re() {
        return kgP2o5Re;
    }

    public void setKgP2o5Re(Double kgP2o5Re) {
        this.kgP2o5Re = kgP2o5Re;
    }

    public Double getKgK2oRe() {
        return kgK2oRe;
    }

    public void setKgK2oRe(Double kgK2oRe) {
        this.kgK2oRe = kgK2oRe;
    }

    public Double getPrixRef() {
        return prixRef;
    }

    public void setPrixRef(Double prixRef) {
        this.prixRef = prixRef;
    }

    public Double getKgNPe() {
        return kgNPe;
    }

    public void setKgNPe(Double kgNPe) {
        this.kgNPe = kgNPe;
    }

    public Double getKgP2o5Pe() {
        return kgP2o5Pe;
    }

    public void setKgP2o5Pe(Double kgP2o5Pe) {
        this.kgP2o5Pe = kgP2o5Pe;
    }

    public Double getKgK2oPe() {
        return kgK2oPe;
    }

    public void setKgK2oPe(Double kgK2oPe) {
        this.kgK2oPe = kgK2oPe;
    }

    public Double getPrixPlanteEntiere() {
        return prixPlanteEntiere;
    }

    public void setPrixPlanteEntiere(Double prixPlanteEntiere) {
        this.prixPlanteEntiere = prixPlanteEntiere;
    }

    // The collection getters return the provider's lazy collection, so iterating it outside an
    // open persistence context can fail. The setters replace the reference without touching the
    // owning field on any child.
    public Collection<Nabsintercrop> getNabsintercropCollection() {
        return nabsintercropCollection;
    }

    public void setNabsintercropCollection(Collection<Nabsintercrop> nabsintercropCollection) {
        this.nabsintercropCollection = nabsintercropCollection;
    }

    public Collection<Nabssowingcrop> getNabssowingcropCollection() {
        return nabssowingcropCollection;
    }

    public void setNabssowingcropCollection(Collection<Nabssowingcrop> nabssowingcropCollection) {
        this.nabssowingcropCollection = nabssowingcropCollection;
    }

    public Collection<Qs> getQsCollection() {
        return QsCollection;
    }

    public void setQsCollection(Collection<Qs> QsCollection) {
        this.QsCollection = QsCollection;
    }

    // Accessing a lazily loaded famille may trigger a database read, so it needs the same open
    // context as the collections.
    public Famille getFamille() {
        return famille;
    }

    public void setFamille(Famille famille) {
        this.famille = famille;
    }

    public String getFusarioseSensitive() {
        return fusarioseSensitive;
    }

    public void setFusarioseSensitive(String fusarioseSensitive) {
        this.fusarioseSensitive = fusarioseSensitive;
    }

    public Collection<Intermediatecrop> getIntermediatecropCollection() {
        return intermediatecropCollection;
    }

    public void setIntermediatecropCollection(Collection<Intermediatecrop> intermediatecropCollection) {
        this.intermediatecropCollection = intermediatecropCollection;
    }

    public Collection<Nabswintercrop> getNabswintercropCollection() {
        return nabswintercropCollection;
    }

    public void setNabswintercropCollection(Collection<Nabswintercrop> nabswintercropCollection) {
        this.nabswintercropCollection = nabswintercropCollection;
    }

    // The hash uses only idcult, which keeps it consistent with equals. For example, idcult 7
    // gives Integer hash 7, while a crop with no key hashes to 0. A crop's hash therefore changes
    // once its key is assigned, so it should not stay in a hash-based set across that change.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idcult != null ? idcult.hashCode() : 0);
        return hash;
    }

    // Compares by key only, so two crops with idcult 7 are equal whatever their other fields hold.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Crop)) {
            return false;
        }
        Crop other = (Crop) object;
        // When both keys are null, neither branch matches, so two crops without keys are equal to
        // each other. A crop with key 7 and one with a null key differ through the second branch,
        // because 7 does not equal null.
        if ((this.idcult == null && other.idcult != null) || (this.idcult != null && !this.idcult.equals(other.idcult))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the key is printed, so calling toString never touches the lazy collections or
        // famille.
        return "DataBase.Crop[ idcult=" + idcult + " ]";
    }

    // XmlTransient keeps the harvesting rows out of a crop's XML, so marshalling does not follow
    // this lazy collection.
    @XmlTransient
    public Collection<Harvesting> getHarvestingCollection() {
        return harvestingCollection;
    }

    public void setHarvestingCollection(Collection<Harvesting> harvestingCollection) {
        this.harvestingCollection = harvestingCollection;
    }

    // Same exclusion for the PluriCrop rows. The other collections and famille carry no such
    // marker here, so they take part in JAXB's default binding of public getter and setter pairs.
    @XmlTransient

    public Collection<PluriCrop> getPluriCropCollection() {
        return pluriCropCollection;
    }

    public void setPluriCropCollection(Collection<PluriCrop> pluriCropCollection) {
        this.pluriCropCollection = pluriCropCollection;
    }
    
}
