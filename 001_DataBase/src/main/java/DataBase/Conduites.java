/*
 * Maps one row of the CONDUITES table to a JPA entity keyed by IDCDT, holding many nullable Double
 * columns, a few short text columns and a required IDCULTURE integer. Each row belongs to exactly
 * one Parcelle through the IDPARCELLE foreign key. It is the parent, with every operation
 * cascaded, of Resultatsiphy, Technicaloperations and Dataconduite rows that point back at it.
 * Rows are looked up through the named JPQL queries declared on the class, each filtering on one
 * attribute with a parameter of the same name. Because the mapping annotations sit on fields, the
 * provider reads and writes fields directly, and the accessor pairs serve application code only.
 * Equality and hashing rest on the key alone.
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
import javax.xml.bind.annotation.XmlTransient;

/**
 * The entity name used in JPQL is the class name Conduites, while the physical table is CONDUITES;
 * the queries below refer to the entity and attribute names, never to column names.
 */
@Entity
@Table(name = "CONDUITES")
@NamedQueries({
    // Each query is run by name, for example createNamedQuery("Conduites.findByIdcdt") with
    // setParameter("idcdt", 5), which returns the row whose IDCDT is 5. The parameter value must
    // match the attribute's Java type: a Double for the numeric attributes and a String for depp,
    // mat, mpep, mpes, mpa, sph, ero, tas and profondeurtravsol. Exact equality on Double
    // attributes matches only identical stored values, so 0.1 + 0.2 will not find a row stored as
    // 0.3.
    @NamedQuery(name = "Conduites.findAll", query = "SELECT c FROM Conduites c"),
    @NamedQuery(name = "Conduites.findByIdcdt", query = "SELECT c FROM Conduites c WHERE c.idcdt = :idcdt"),
    @NamedQuery(name = "Conduites.findByNomcdt", query = "SELECT c FROM Conduites c WHERE c.nomcdt = :nomcdt"),
    @NamedQuery(name = "Conduites.findByIdculture", query = "SELECT c FROM Conduites c WHERE c.idculture = :idculture"),
    @NamedQuery(name = "Conduites.findBySalairehoraire", query = "SELECT c FROM Conduites c WHERE c.salairehoraire = :salairehoraire"),
    @NamedQuery(name = "Conduites.findByDosep", query = "SELECT c FROM Conduites c WHERE c.dosep = :dosep"),
    @NamedQuery(name = "Conduites.findByAd", query = "SELECT c FROM Conduites c WHERE c.ad = :ad"),
    @NamedQuery(name = "Conduites.findByAutea", query = "SELECT c FROM Conduites c WHERE c.autea = :autea"),
    @NamedQuery(name = "Conduites.findByBen", query = "SELECT c FROM Conduites c WHERE c.ben = :ben"),
    @NamedQuery(name = "Conduites.findByCe1", query = "SELECT c FROM Conduites c WHERE c.ce1 = :ce1"),
    @NamedQuery(name = "Conduites.findByCen", query = "SELECT c FROM Conduites c WHERE c.cen = :cen"),
    @NamedQuery(name = "Conduites.findByCop", query = "SELECT c FROM Conduites c WHERE c.cop = :cop"),
    @NamedQuery(name = "Conduites.findByDeau", query = "SELECT c FROM Conduites c WHERE c.deau = :deau"),
    @NamedQuery(name = "Conduites.findByDep", query = "SELECT c FROM Conduites c WHERE c.dep = :dep"),
    @NamedQuery(name = "Conduites.findByDepp", query = "SELECT c FROM Conduites c WHERE c.depp = :depp"),
    @NamedQuery(name = "Conduites.findByDmeau", query = "SELECT c FROM Conduites c WHERE c.dmeau = :dmeau"),
    @NamedQuery(name = "Conduites.findByEen", query = "SELECT c FROM Conduites c WHERE c.een = :een"),
    @NamedQuery(name = "Conduites.findByEn2", query = "SELECT c FROM Conduites c WHERE c.en2 = :en2"),
    @NamedQuery(name = "Conduites.findByEnh", query = "SELECT c FROM Conduites c WHERE c.enh = :enh"),
    @NamedQuery(name = "Conduites.findByFit", query = "SELECT c FROM Conduites c WHERE c.fit = :fit"),
    @NamedQuery(name = "Conduites.findByIftf", query = "SELECT c FROM Conduites c WHERE c.iftf = :iftf"),
    @NamedQuery(name = "Conduites.findByIfth", query = "SELECT c FROM Conduites c WHERE c.ifth = :ifth"),
    @NamedQuery(name = "Conduites.findByIfti", query = "SELECT c FROM Conduites c WHERE c.ifti = :ifti"),
    @NamedQuery(name = "Conduites.findByMso", query = "SELECT c FROM Conduites c WHERE c.mso = :mso"),
    @NamedQuery(name = "Conduites.findByInd", query = "SELECT c FROM Conduites c WHERE c.ind = :ind"),
    @NamedQuery(name = "Conduites.findByIntvaleur", query = "SELECT c FROM Conduites c WHERE c.intvaleur = :intvaleur"),
    @NamedQuery(name = "Conduites.findByIphos", query = "SELECT c FROM Conduites c WHERE c.iphos = :iphos"),
    @NamedQuery(name = "Conduites.findByIphyair", query = "SELECT c FROM Conduites c WHERE c.iphyair = :iphyair"),
    @NamedQuery(name = "Conduites.findByIphydose", query = "SELECT c FROM Conduites c WHERE c.iphydose = :iphydose"),
    @NamedQuery(name = "Conduites.findByIphyep", query = "SELECT c FROM Conduites c WHERE c.iphyep = :iphyep"),
    @NamedQuery(name = "Conduites.findByIphyes", query = "SELECT c FROM Conduites c WHERE c.iphyes = :iphyes"),
    @NamedQuery(name = "Conduites.findByIphyevt", query = "SELECT c FROM Conduites c WHERE c.iphyevt = :iphyevt"),
    @NamedQuery(name = "Conduites.findByIrrc", query = "SELECT c FROM Conduites c WHERE c.irrc = :irrc"),
    @NamedQuery(name = "Conduites.findByMat", query = "SELECT c FROM Conduites c WHERE c.mat = :mat"),
    @NamedQuery(name = "Conduites.findByMsn", query = "SELECT c FROM Conduites c WHERE c.msn = :msn"),
    @NamedQuery(name = "Conduites.findByMn2o", query = "SELECT c FROM Conduites c WHERE c.mn2o = :mn2o"),
    @NamedQuery(name = "Conduites.findByMn2ob", query = "SELECT c FROM Conduites c WHERE c.mn2ob = :mn2ob"),
    @NamedQuery(name = "Conduites.findByMnh3", query = "SELECT c FROM Conduites c WHERE c.mnh3 = :mnh3"),
    @NamedQuery(name = "Conduites.findByMnh3b", query = "SELECT c FROM Conduites c WHERE c.mnh3b = :mnh3b"),
    @NamedQuery(name = "Conduites.findByCt", query = "SELECT c FROM Conduites c WHERE c.ct = :ct"),
    @NamedQuery(name = "Conduites.findByCo", query = "SELECT c FROM Conduites c WHERE c.co = :co"),
    @NamedQuery(name = "Conduites.findByCm", query = "SELECT c FROM Conduites c WHERE c.cm = :cm"),
    @NamedQuery(name = "Conduites.findByOpe", query = "SELECT c FROM Conduites c WHERE c.ope = :ope"),
    @NamedQuery(name = "Conduites.findByPb", query = "SELECT c FROM Conduites c WHERE c.pb = :pb"),
    @NamedQuery(name = "Conduites.findByPen", query = "SELECT c FROM Conduites c WHERE c.pen = :pen"),
    @NamedQuery(name = "Conduites.findByMpep", query = "SELECT c FROM Conduites c WHERE c.mpep = :mpep"),
    @NamedQuery(name = "Conduites.findByMpes", query = "SELECT c FROM Conduites c WHERE c.mpes = :mpes"),
    @NamedQuery(name = "Conduites.findByMpno3", query = "SELECT c FROM Conduites c WHERE c.mpno3 = :mpno3"),
    @NamedQuery(name = "Conduites.findByMpno3b", query = "SELECT c FROM Conduites c WHERE c.mpno3b = :mpno3b"),
    @NamedQuery(name = "Conduites.findByMpa", query = "SELECT c FROM Conduites c WHERE c.mpa = :mpa"),
    @NamedQuery(name = "Conduites.findByPph", query = "SELECT c FROM Conduites c WHERE c.pph = :pph"),
    @NamedQuery(name = "Conduites.findByPsph", query = "SELECT c FROM Conduites c WHERE c.psph = :psph"),
    @NamedQuery(name = "Conduites.findByPtsu", query = "SELECT c FROM Conduites c WHERE c.ptsu = :ptsu"),
    @NamedQuery(name = "Conduites.findBySph", query = "SELECT c FROM Conduites c WHERE c.sph = :sph"),
    @NamedQuery(name = "Conduites.findByTox", query = "SELECT c FROM Conduites c WHERE c.tox = :tox"),
    @NamedQuery(name = "Conduites.findByEmp", query = "SELECT c FROM Conduites c WHERE c.emp = :emp"),
    @NamedQuery(name = "Conduites.findByEpa", query = "SELECT c FROM Conduites c WHERE c.epa = :epa"),
    @NamedQuery(name = "Conduites.findByEro", query = "SELECT c FROM Conduites c WHERE c.ero = :ero"),
    @NamedQuery(name = "Conduites.findByTas", query = "SELECT c FROM Conduites c WHERE c.tas = :tas"),
    @NamedQuery(name = "Conduites.findByQs", query = "SELECT c FROM Conduites c WHERE c.qs = :qs"),
    @NamedQuery(name = "Conduites.findByCenirrb", query = "SELECT c FROM Conduites c WHERE c.cenirrb = :cenirrb"),
    @NamedQuery(name = "Conduites.findByCensecb", query = "SELECT c FROM Conduites c WHERE c.censecb = :censecb"),
    @NamedQuery(name = "Conduites.findByCenphytob", query = "SELECT c FROM Conduites c WHERE c.cenphytob = :cenphytob"),
    @NamedQuery(name = "Conduites.findByCenfertib", query = "SELECT c FROM Conduites c WHERE c.cenfertib = :cenfertib"),
    @NamedQuery(name = "Conduites.findByCenmecab", query = "SELECT c FROM Conduites c WHERE c.cenmecab = :cenmecab"),
    @NamedQuery(name = "Conduites.findByFmp", query = "SELECT c FROM Conduites c WHERE c.fmp = :fmp"),
    @NamedQuery(name = "Conduites.findByFmpmo", query = "SELECT c FROM Conduites c WHERE c.fmpmo = :fmpmo"),
    @NamedQuery(name = "Conduites.findByCic", query = "SELECT c FROM Conduites c WHERE c.cic = :cic"),
    @NamedQuery(name = "Conduites.findByTvte", query = "SELECT c FROM Conduites c WHERE c.tvte = :tvte"),
    @NamedQuery(name = "Conduites.findByCenb", query = "SELECT c FROM Conduites c WHERE c.cenb = :cenb"),
    @NamedQuery(name = "Conduites.findByRip", query = "SELECT c FROM Conduites c WHERE c.rip = :rip"),
    @NamedQuery(name = "Conduites.findByRik", query = "SELECT c FROM Conduites c WHERE c.rik = :rik"),
    @NamedQuery(name = "Conduites.findByBcap", query = "SELECT c FROM Conduites c WHERE c.bcap = :bcap"),
    @NamedQuery(name = "Conduites.findByBcak", query = "SELECT c FROM Conduites c WHERE c.bcak = :bcak"),
    @NamedQuery(name = "Conduites.findByBcan", query = "SELECT c FROM Conduites c WHERE c.bcan = :bcan"),
    @NamedQuery(name = "Conduites.findByDfc", query = "SELECT c FROM Conduites c WHERE c.dfc = :dfc"),
    @NamedQuery(name = "Conduites.findByEpi", query = "SELECT c FROM Conduites c WHERE c.epi = :epi"),
    @NamedQuery(name = "Conduites.findByQap", query = "SELECT c FROM Conduites c WHERE c.qap = :qap"),
    @NamedQuery(name = "Conduites.findByUhsl", query = "SELECT c FROM Conduites c WHERE c.uhsl = :uhsl"),
    @NamedQuery(name = "Conduites.findByIftt", query = "SELECT c FROM Conduites c WHERE c.iftt = :iftt"),
    @NamedQuery(name = "Conduites.findByIftregul", query = "SELECT c FROM Conduites c WHERE c.iftregul = :iftregul"),
    @NamedQuery(name = "Conduites.findBySens", query = "SELECT c FROM Conduites c WHERE c.sens = :sens"),
    @NamedQuery(name = "Conduites.findByNp", query = "SELECT c FROM Conduites c WHERE c.np = :np"),
    @NamedQuery(name = "Conduites.findByNc", query = "SELECT c FROM Conduites c WHERE c.nc = :nc"),
    @NamedQuery(name = "Conduites.findByQanmi", query = "SELECT c FROM Conduites c WHERE c.qanmi = :qanmi"),
    @NamedQuery(name = "Conduites.findByQantot", query = "SELECT c FROM Conduites c WHERE c.qantot = :qantot"),
    @NamedQuery(name = "Conduites.findByEff", query = "SELECT c FROM Conduites c WHERE c.eff = :eff"),
     @NamedQuery(name = "Conduites.findByProfondeurtravsol", query = "SELECT c FROM Conduites c WHERE c.profondeurtravsol = :profondeurtravsol"),
    @NamedQuery(name = "Conduites.findByIdparcelle", query = "SELECT c FROM Conduites c WHERE c.parcelle.idparcelle = :idparcelle")})
public class Conduites implements Serializable {
    // Fixed so that serialized instances stay readable across recompilations; changing it makes
    // earlier serialized forms fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Placing @Id on a field selects field access for the whole entity, which is why accessor
    // names such as getN2o or getQanmin have no effect on the mapping. No generation strategy is
    // declared, so the caller must assign idcdt before persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "IDCDT", nullable = false)
    private Integer idcdt;
    // The length of 26 characters is used when the schema is generated; the database rejects or
    // truncates longer names according to its own rules.
    @Column(name = "NOMCDT", length = 26)
    private String nomcdt;
    // Declared as a primitive int, so it can never hold null: an instance built with the no-arg or
    // one-arg constructor carries 0 here and persists 0 unless set.
    @Basic(optional = false)
    @Column(name = "IDCULTURE", nullable = false)
    private int idculture;
    // The precision attribute applies only to decimal columns, so on this Double column it plays
    // no part in how values are stored. The wrapper type lets the column be null, unlike
    // idculture.
    @Column(name = "SALAIREHORAIRE", precision = 52)
    private Double salairehoraire;
    @Column(name = "DOSEP", precision = 52)
    private Double dosep;
    @Column(name = "AD", precision = 52)
    private Double ad;
    @Column(name = "AUTEA", precision = 52)
    private Double autea;
    @Column(name = "BEN", precision = 52)
    private Double ben;
    @Column(name = "CE1", precision = 52)
    private Double ce1;
    @Column(name = "CEN", precision = 52)
    private Double cen;
    @Column(name = "CENMECAB", precision = 52)
    private Double cenmecab;
    @Column(name = "CENFERTIB", precision = 52)
    private Double cenfertib;
    @Column(name = "CENPHYTOB", precision = 52)
    private Double cenphytob;
    @Column(name = "CENSECB", precision = 52)
    private Double censecb;
    @Column(name = "CENIRRB", precision = 52)
    private Double cenirrb;
    @Column(name = "CO", precision = 52)
    private Double co;
    @Column(name = "CT", precision = 52)
    private Double ct;
    @Column(name = "CM", precision = 52)
    private Double cm;
    @Column(name = "COP", precision = 52)
    private Double cop;
    @Column(name = "DEAU", precision = 52)
    private Double deau;
    @Column(name = "DEP", precision = 52)
    private Double dep;
    // Unlike dep, which is numeric, depp is stored as text of up to 15 characters, so its query
    // parameter must be a String.
    @Column(name = "DEPP", length = 15)
    private String depp;
    @Column(name = "DMEAU", precision = 52)
    private Double dmeau;
    @Column(name = "EEN", precision = 52)
    private Double een;
    @Column(name = "EN2", precision = 52)
    private Double en2;
    @Column(name = "ENH", precision = 52)
    private Double enh;
    @Column(name = "FIT", precision = 52)
    private Double fit;
    @Column(name = "IFTF", precision = 52)
    private Double iftf;
    @Column(name = "IFTH", precision = 52)
    private Double ifth;
    @Column(name = "IFTI", precision = 52)
    private Double ifti;
    @Column(name = "MSO", precision = 52)
    private Double mso;
    @Column(name = "IND", precision = 52)
    private Double ind;
    @Column(name = "INTVALEUR", precision = 52)
    private Double intvaleur;
    @Column(name = "IPHOS", precision = 52)
    private Double iphos;
    @Column(name = "IPHYAIR", precision = 52)
    private Double iphyair;
    @Column(name = "IPHYDOSE", precision = 52)
    private Double iphydose;
    @Column(name = "IPHYEP", precision = 52)
    private Double iphyep;
    @Column(name = "IPHYES", precision = 52)
    private Double iphyes;
    @Column(name = "IPHYEVT", precision = 52)
    private Double iphyevt;
    @Column(name = "IRRC", precision = 52)
    private Double irrc;
    // Text column, like the other length-15 columns below, rather than a number.
    @Column(name = "MAT", length = 15)
    private String mat;
    @Column(name = "MSN", precision = 52)
    private Double msn;
    // Its accessors are named getN2o and setN2o, while its named query uses the attribute name
    // mn2o.
    @Column(name = "MN2O", precision = 52)
    private Double mn2o;
    @Column(name = "MNH3", precision = 52)
    private Double mnh3;
    @Column(name = "MNH3B", precision = 52)
    private Double mnh3b;
     @Column(name = "OPE", precision = 52)
    private Double ope;
    @Column(name = "PB", precision = 52)
    private Double pb;
    @Column(name = "PEN", precision = 52)
    private Double pen;
    // Accessed through getMPep and setMPep; the query Conduites.findByMpep still binds the
    // parameter name mpep.
    @Column(name = "MPEP", length = 15)
    private String mpep;
    @Column(name = "MPES", length = 15)
    private String mpes;
    @Column(name = "MPNO3", precision = 52)
    private Double mpno3;
    @Column(name = "MPNO3B", precision = 52)
    private Double mpno3b;
    // Declared after mpno3b but accessed through getMn2ob and setMn2ob, separate from the mn2o
    // pair.
    @Column(name = "MN2OB", precision = 52)
    private Double mn2ob;
    @Column(name = "MPA", length = 15)
    private String mpa;
    @Column(name = "PPH", precision = 52)
    private Double pph;
    @Column(name = "PSPH", precision = 52)
    private Double psph;
    @Column(name = "PTSU", precision = 52)
    private Double ptsu;
    @Column(name = "SPH", length = 15)
    private String sph;
    @Column(name = "TOX", precision = 52)
    private Double tox;
    @Column(name = "EMP", precision = 52)
    private Double emp;
    @Column(name = "EPA", precision = 52)
    private Double epa;
    @Column(name = "ERO", length = 15)
    private String ero;
    @Column(name = "TAS", length = 15)
    private String tas;
    @Column(name = "QS", precision = 52)
    private Double qs;
     @Column(name = "FMP", precision = 52)
    private Double fmp;
    @Column(name = "FMPMO", precision = 52)
    private Double fmpmo;
    @Column(name = "CIC", precision = 52)
    private Double cic;
    @Column(name = "TVTE", precision = 52)
    private Double tvte;
    @Column(name = "CENB", precision = 52)
    private Double cenb;
    @Column(name = "RIP", precision = 52)
    private Double rip;
    @Column(name = "RIK", precision = 52)
    private Double rik;
    @Column(name = "BCAP", precision = 52)
    private Double bcap;
    @Column(name = "BCAK", precision = 52)
    private Double bcak;
    @Column(name = "BCAN", precision = 52)
    private Double bcan;
    @Column(name = "DFC", precision = 52)
    private Double dfc;
    @Column(name = "EPI", precision = 52)
    private Double epi;
    @Column(name = "QAP", precision = 52)
    private Double qap;
    @Column(name = "UHSL", precision = 52)
    private Double uhsl;
     @Column(name = "IFTT", precision = 52)
    private Double iftt;
    @Column(name = "IFTREGUL", precision = 52)
    private Double iftregul;
    @Column(name = "SENS", precision = 52)
    private Double sens;
    @Column(name = "NP", precision = 52)
    private Double np;
    @Column(name = "NC", precision = 52)
    private Double nc;
    // Read and written through getQanmin and setQanmin; JPQL refers to it as qanmi.
    @Column(name = "QANMI", precision = 52)
    private Double qanmi;
    @Column(name = "QANTOT", precision = 52)
    private Double qantot;
    @Column(name = "EFF", precision = 52)
    private Double eff;
    // The only text column declared with length 50; every other String column here is limited to
    // 15 or 26.
    @Column(name = "PROFONDEURTRAVSOL", length = 50)
    private String profondeurtravsol;
    // Conduites is the owning side of this link, so the value held here is what writes IDPARCELLE.
    // With optional false and nullable false, persisting an instance whose parcelle is null fails.
    // Lazy fetching means the Parcelle is loaded on first access, which may need the persistence
    // context to still be open.
    @JoinColumn(name = "IDPARCELLE", referencedColumnName = "IDPARCELLE", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Parcelle parcelle;
    // Inverse side: Resultatsiphy owns the foreign key through its conduites attribute, so adding
    // an element here without setting that attribute on the element does not link it in the
    // database. Cascade ALL propagates persist, merge, remove, refresh and detach, so removing a
    // Conduites also removes its Resultatsiphy rows.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "conduites", fetch = FetchType.LAZY)
    private Collection<Resultatsiphy> resultatsiphyCollection;
    // Same pattern as the results collection: Technicaloperations holds the link in its conduites
    // attribute, and all operations cascade to it.
    @OneToMany(mappedBy = "conduites", fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    private Collection<Technicaloperations> technicaloperationsCollection;
    // Here the child's attribute that refers back to Conduites is named idcdt, not conduites, so
    // mappedBy must name that attribute.
    @OneToMany(mappedBy = "idcdt", fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    private Collection<Dataconduite> dataconduiteCollection;

    // JPA needs this no-argument constructor to instantiate rows it loads. It leaves idcdt and
    // parcelle null and idculture at 0.
    public Conduites() {
    }

    // Sets only the key, which is enough for equals and hashCode; parcelle must still be set
    // before the instance can be persisted.
    public Conduites(Integer idcdt) {
        this.idcdt = idcdt;
    }

    // Fills both non-null scalar columns, but the required parcelle link is still left null.
    public Conduites(Integer idcdt, int idculture) {
        this.idcdt = idcdt;
        this.idculture = idculture;
    }

    public Integer getIdcdt() {
        return idcdt;
    }

    // hashCode is derived from this key, so changing it while the instance sits in a HashSet or
    // serves as a HashMap key leaves it under its old bucket, where contains and remove no longer
    // find it.
    public void setIdcdt(Integer idcdt) {
        this.idcdt = idcdt;
    }

    public String getNomcdt() {
        return nomcdt;
    }

    public void setNomcdt(String nomcdt) {
        this.nomcdt = nomcdt;
    }

    // Returns 0 for an instance whose culture id was never set, not a missing value.
    public int getIdculture() {
        return idculture;
    }

    public void setIdculture(int idculture) {
        this.idculture = idculture;
    }

    // Returns null when the column is empty; assigning the result to a primitive double unboxes it
    // and throws NullPointerException in that case, as with every Double getter here.
    public Double getSalairehoraire() {
        return salairehoraire;
    }

    public void setSalairehoraire(Double salairehoraire) {
        this.salairehoraire = salairehoraire;
    }

    public Double getDosep() {
        return dosep;
    }

    public void setDosep(Double dosep) {
        this.dosep = dosep;
    }

    public Double getAd() {
        return ad;
    }

    public void setAd(Double ad) {
        this.ad = ad;
    }

    public Double getAutea() {
        return autea;
    }

    public void setAutea(Double autea) {
        this.autea = autea;
    }

    public Double getBen() {
        return ben;
    }

    public void setBen(Double ben) {
        this.ben = ben;
    }

    public Double getCe1() {
        return ce1;
    }

    public void setCe1(Double ce1) {
        this.ce1 = ce1;
    }

    public Double getCen() {
        return cen;
    }

    public void setCen(Double cen) {
        this.cen = cen;
    }

    // The cen-prefixed getters are declared in a different order from the named queries; the order
    // has no effect on mapping or queries.
    public Double getCenmecab() {
        return cenmecab;
    }

    public void setCenmecab(Double cenmecab) {
        this.cenmecab = cenmecab;
    }

    public Double getCenfertib() {
        return cenfertib;
    }

    public void setCenfertib(Double cenfertib) {
        this.cenfertib = cenfertib;
    }

    public Double getCenphytob() {
        return cenphytob;
    }

    public void setCenphytob(Double cenphytob) {
        this.cenphytob = cenphytob;
    }

    public Double getCensecb() {
        return censecb;
    }

    public void setCensecb(Double censecb) {
        this.censecb = censecb;
    }

    public Double getCenirrb() {
        return cenirrb;
    }

    public void setCenirrb(Double cenirrb) {
        this.cenirrb = cenirrb;
    }

    public Double getCt() {
        return ct;
    }

    public void setCt(Double ct) {
        this.ct = ct;
    }
    public Double getCo() {
        return co;
    }

    public void setCo(Double co) {
        this.co = co;
    }
    public Double getCm() {
        return cm;
    }

    public void setCm(Double cm) {
        this.cm = cm;
    }
    public Double getCop() {
        return cop;
    }

    public void setCop(Double cop) {
        this.cop = cop;
    }

    public Double getDeau() {
        return deau;
    }

    public void setDeau(Double deau) {
        this.deau = deau;
    }

    public Double getDep() {
        return dep;
    }

    public void setDep(Double dep) {
        this.dep = dep;
    }

    // Returns the text value of DEPP, not a number.
    public String getDepp() {
        return depp;
    }

    public void setDepp(String depp) {
        this.depp = depp;
    }

    public Double getDmeau() {
        return dmeau;
    }

    public void setDmeau(Double dmeau) {
        this.dmeau = dmeau;
    }

    public Double getEen() {
        return een;
    }

    public void setEen(Double een) {
        this.een = een;
    }

    public Double getEn2() {
        return en2;
    }

    public void setEn2(Double en2) {
        this.en2 = en2;
    }

    public Double getEnh() {
        return enh;
    }

    public void setEnh(Double enh) {
        this.enh = enh;
    }

    public Double getFit() {
        return fit;
    }

    public void setFit(Double fit) {
        this.fit = fit;
    }

    public Double getIftf() {
        return iftf;
    }

    public void setIftf(Double iftf) {
        this.iftf = iftf;
    }

    public Double getIfth() {
        return ifth;
    }

    public void setIfth(Double ifth) {
        this.ifth = ifth;
    }

    public Double getIfti() {
        return ifti;
    }

    public void setIfti(Double ifti) {
        this.ifti = ifti;
    }

    public Double getMso() {
        return mso;
    }

    public void setMso(Double mso) {
        this.mso = mso;
    }

    public Double getInd() {
        return ind;
    }

    public void setInd(Double ind) {
        this.ind = ind;
    }

    public Double getIntvaleur() {
        return intvaleur;
    }

    public void setIntvaleur(Double intvaleur) {
        this.intvaleur = intvaleur;
    }
    
    public Double getIphos() {
        return iphos;
    }

    public void setIphos(Double iphos) {
        this.iphos = iphos;
    }

    public Double getIphyair() {
        return iphyair;
    }

    public void setIphyair(Double iphyair) {
        this.iphyair = iphyair;
    }

    public Double getIphydose() {
        return iphydose;
    }

    public void setIphydose(Double iphydose) {
        this.iphydose = iphydose;
    }

    public Double getIphyep() {
        return iphyep;
    }

    public void setIphyep(Double iphyep) {
        this.iphyep = iphyep;
    }

    public Double getIphyes() {
        return iphyes;
    }

    public void setIphyes(Double iphyes) {
        this.iphyes = iphyes;
    }

    public Double getIphyevt() {
        return iphyevt;
    }

    public void setIphyevt(Double iphyevt) {
        this.iphyevt = iphyevt;
    }

    public Double getIrrc() {
        return irrc;
    }

    public void setIrrc(Double irrc) {
        this.irrc = irrc;
    }
    
    // Returns the raw stored text of MAT; no parsing or validation happens here.
    public String getMat() {
        return mat;
    }

    public void setMat(String mat) {
        this.mat = mat;
    }

    public Double getMsn() {
        return msn;
    }

    public void setMsn(Double msn) {
        this.msn = msn;
    }

    // Reads mn2o; the bean property name is n2o, so tools that bind by property name see n2o
    // rather than mn2o.
    public Double getN2o() {
        return mn2o;
    }

    // Writes the mn2o attribute despite the n2o name.
    public void setN2o(Double n2o) {
        this.mn2o = n2o;
    }

    public Double getMnh3() {
        return mnh3;
    }

    public void setMnh3(Double mnh3) {
        this.mnh3 = mnh3;
    }

    public Double getMnh3b() {
        return mnh3b;
    }

    public void setMnh3b(Double mnh3b) {
        this.mnh3b = mnh3b;
    }


    public Double getOpe() {
        return ope;
    }

    public void setOpe(Double ope) {
        this.ope = ope;
    }
    public Double getPb() {
        return pb;
    }

    public void setPb(Double pb) {
        this.pb = pb;
    }
    public Double getPen() {
        return pen;
    }

    public void setPen(Double pen) {
        this.pen = pen;
    }

    public Double getNc() {
        return nc;
    }

    public void setNc(Double nc) {
        this.nc = nc;
    }

    // Returns qanmi; by JavaBeans naming the property is qanmin, which differs from the attribute
    // name qanmi used in JPQL.
    public Double getQanmin() {
        return qanmi;
    }

    public void setQanmin(Double qanmi) {
        this.qanmi = qanmi;
    }

    public Double getQantot() {
        return qantot;
    }

    public void setQantot(Double qantot) {
        this.qantot = qantot;
    }

    public Double getEff() {
        return eff;
    }

    public void setEff(Double eff) {
        this.eff = eff;
    }

    // JavaBeans introspection keeps a property name unchanged when its first two letters are upper
    // case, so this pair exposes a property named MPes, not mpes.
    public String getMPes() {
        return mpes;
    }

    public void setMPes(String mpes) {
        this.mpes = mpes;
    }

    // Exposes the property MPep, for the same reason as MPes above.
    public String getMPep() {
        return mpep;
    }

    public void setMPep(String mpep) {
        this.mpep = mpep;
    }

    // Returns the numeric MPNO3 value, unlike mpep and mpes, which are text.
    public Double getMpno3() {
        return mpno3;
    }

    public void setMpno3(Double mpno3) {
        this.mpno3 = mpno3;
    }

    public Double getMpno3b() {
        return mpno3b;
    }

    public void setMpno3b(Double mpno3b) {
        this.mpno3b = mpno3b;
    }

    public Double getMn2ob() {
        return mn2ob;
    }

    public void setMn2ob(Double mn2ob) {
        this.mn2ob = mn2ob;
    }



    // Returns text, although the neighbouring mp-prefixed values mpno3 and mpno3b are numeric.
    public String getMpa() {
        return mpa;
    }

    public void setMpa(String mpa) {
        this.mpa = mpa;
    }

    public Double getPph() {
        return pph;
    }

    public void setPph(Double pph) {
        this.pph = pph;
    }

    public Double getPsph() {
        return psph;
    }

    public void setPsph(Double psph) {
        this.psph = psph;
    }

    public Double getPtsu() {
        return ptsu;
    }

    public void setPtsu(Double ptsu) {
        this.ptsu = ptsu;
    }

    // Returns the text column SPH, while pph and psph are numeric.
    public String getSph() {
        return sph;
    }

    public void setSph(String sph) {
        this.sph = sph;
    }

    public Double getTox() {
        return tox;
    }

    public void setTox(Double tox) {
        this.tox = tox;
    }

    public Double getEmp() {
        return emp;
    }

    public void setEmp(Double emp) {
        this.emp = emp;
    }

    public Double getEpa() {
        return epa;
    }

    public void setEpa(Double epa) {
        this.epa = epa;
    }

    // Text-valued, as is tas below.
    public String getEro() {
        return ero;
    }

    public void setEro(String ero) {
        this.ero = ero;
    }

    public String getTas() {
        return tas;
    }

    public void setTas(String tas) {
        this.tas = tas;
    }

    public Double getQs() {
        return qs;
    }

    public void setQs(Double qs) {
        this.qs = qs;
    }

    public Double getFmp() {
        return fmp;
    }

    public void setFmp(Double fmp) {
        this.fmp = fmp;
    }

    public Double getFmpmo() {
        return fmpmo;
    }

    public void setFmpmo(Double fmpmo) {
        this.fmpmo = fmpmo;
    }

    public Double getCic() {
        return cic;
    }

    public void setCic(Double cic) {
        this.cic = cic;
    }

    public Double getTvte() {
        return tvte;
    }

    public void setTvte(Double tvte) {
        this.tvte = tvte;
    }

    public Double getCenb() {
        return cenb;
    }

    public void setCenb(Double cenb) {
        this.cenb = cenb;
    }

    public Double getRip() {
        return rip;
    }

    public void setRip(Double rip) {
        this.rip = rip;
    }

    public Double getRik() {
        return rik;
    }

    public void setRik(Double rik) {
        this.rik = rik;
    }

    

    // Only the declaration order of the bca accessors differs from the fields; the mapping is
    // unaffected because the provider uses the fields.
    public Double getBcak() {
        return bcak;
    }

    public void setBcak(Double bcak) {
        this.bcak = bcak;
    }

    public Double getBcap() {
        return bcap;
    }

    public void setBcap(Double bcap) {
        this.bcap = bcap;
    }

    public Double getBcan() {
        return bcan;
    }

    public void setBcan(Double bcan) {
        this.bcan = bcan;
    }

    public Double getDfc() {
        return dfc;
    }

    public void setDfc(Double dfc) {
        this.dfc = dfc;
    }

    public Double getEpi() {
        return epi;
    }

    public void setEpi(Double epi) {
        this.epi = epi;
    }

    public Double getQap() {
        return qap;
    }

    public void setQap(Double qap) {
        this.qap = qap;
    }

    public Double getUhsl() {
        return uhsl;
    }

    public void setUhsl(Double uhsl) {
        this.uhsl = uhsl;
    }

    public Double getIftt() {
        return iftt;
    }

    public void setIftt(Double iftt) {
        this.iftt = iftt;
    }

    public Double getIftregul() {
        return iftregul;
    }

    public void setIftregul(Double iftregul) {
        this.iftregul = iftregul;
    }

    public Double getSens() {
        return sens;
    }

    public void setSens(Double sens) {
        this.sens = sens;
    }

    public Double getNp() {
        return np;
    }

    public void setNp(Double np) {
        this.np = np;
    }
    
    // Returns the free-text depth value stored in up to 50 characters.
    public String getProfondeurtravsol() {
        return profondeurtravsol;
    }

    public void setProfondeurtravsol(String profondeurtravsol) {
        this.profondeurtravsol = profondeurtravsol;
    }

    // For a managed instance this may return an uninitialised lazy reference whose state loads on
    // first use.
    public Parcelle getParcelle() {
        return parcelle;
    }

    // Setting a non-null Parcelle here is required before persist. Only this side's field changes,
    // and it is the side that writes the foreign key.
    public void setParcelle(Parcelle parcelle) {
        this.parcelle = parcelle;
    }

    // Null on an instance built by any of the constructors until it is set or the entity is
    // loaded. The returned collection is the entity's own, so changes to it affect the entity.
    public Collection<Resultatsiphy> getResultatsiphyCollection() {
        return resultatsiphyCollection;
    }

    // Replacing the collection does not set each element's conduites attribute, and that attribute
    // is what the database stores.
    public void setResultatsiphyCollection(Collection<Resultatsiphy> resultatsiphyCollection) {
        this.resultatsiphyCollection = resultatsiphyCollection;
    }

    // Lazily loaded for managed instances; iterating it may need an open persistence context.
    public Collection<Technicaloperations> getTechnicaloperationsCollection() {
        return technicaloperationsCollection;
    }

    // As with the results collection, the owning attribute on each Technicaloperations element
    // must point at this instance for the link to be stored.
    public void setTechnicaloperationsCollection(Collection<Technicaloperations> technicaloperationsCollection) {
        this.technicaloperationsCollection = technicaloperationsCollection;
    }

    @Override
    public int hashCode() {
        // The hash is derived from the key alone: idcdt 7 gives 7 and a null key gives 0, so all
        // unsaved instances without keys share one bucket.
        int hash = 0;
        hash += (idcdt != null ? idcdt.hashCode() : 0);
        return hash;
    }

    // Uses instanceof, so a subclass instance with the same key also compares equal.
    @Override
    public boolean equals(Object object) {
        // Two instances without an id compare equal
        if (!(object instanceof Conduites)) {
            return false;
        }
        // The cast cannot fail here because the instanceof check above has already returned false
        // for any other type.
        Conduites other = (Conduites) object;
        // Worked cases: both keys 5 gives true; this key 5 and other null gives 5.equals(null),
        // which is false; this key null and other 5 gives false through the first clause.
        if ((this.idcdt == null && other.idcdt != null) || (this.idcdt != null && !this.idcdt.equals(other.idcdt))) {
            return false;
        }
        // Reached when both keys are equal or both are null.
        return true;
    }

    @Override
    public String toString() {
        // Includes only the key, so printing an instance does not touch the lazy parcelle or the
        // collections.
        return "DataBase.Conduites[idcdt=" + idcdt + "]";
    }


    // JAXB skips this property when marshalling, so XML output of a Conduites does not include its
    // Dataconduite rows. Of the three collection getters, only this one carries the annotation.
    @XmlTransient
    public Collection<Dataconduite> getDataconduiteCollection() {
        return dataconduiteCollection;
    }

    // Dataconduite stores the link in its idcdt attribute, so that attribute on each element
    // decides what the database records.
    public void setDataconduiteCollection(Collection<Dataconduite> dataconduiteCollection) {
        this.dataconduiteCollection = dataconduiteCollection;
    }

}
