/*
 * JPA entity mapping one row of table PARCELLE to a Java object. The object carries many numeric
 * and text attribute columns plus two lazy many-to-one links (Soil, Ilot) and two cascading
 * one-to-many collections (Conduites, Resultatsiphy). Each attribute is read and written through a
 * plain getter/setter pair with no checks or conversion, so callers see exactly what the
 * persistence provider loaded. The named queries on the class let callers fetch rows by equality
 * on any single mapped attribute. Identity, hashing and equality rest only on the primary key, so
 * an instance behaves in sets and maps according to its id.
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

/**
 * The empty catalog and schema strings add no qualifier to the table name, so the table PARCELLE
 * is resolved in the default catalog and schema of the connection the persistence unit uses.
 */
@Entity
@Table(name = "PARCELLE", catalog = "", schema = "")
@NamedQueries({
    // Each lookup query compares one field with a parameter of the same name, e.g.
    // createNamedQuery("Parcelle.findBySurface").setParameter("surface", 12.5) returns rows whose
    // SURFACE equals 12.5 exactly. The JPQL paths name Java fields, not accessor names, because
    // the @Id sits on a field and so selects field access. Binding null gives "= NULL" in SQL,
    // which is never true, so it returns no rows. Equality on Double columns matches only
    // identical stored values.
    @NamedQuery(name = "Parcelle.findAll", query = "SELECT p FROM Parcelle p"),
    @NamedQuery(name = "Parcelle.findByIdparcelle", query = "SELECT p FROM Parcelle p WHERE p.idparcelle = :idparcelle"),
    @NamedQuery(name = "Parcelle.findByNomparcelle", query = "SELECT p FROM Parcelle p WHERE p.nomparcelle = :nomparcelle"),
    @NamedQuery(name = "Parcelle.findBySurface", query = "SELECT p FROM Parcelle p WHERE p.surface = :surface"),
    @NamedQuery(name = "Parcelle.findByDistancetoriver", query = "SELECT p FROM Parcelle p WHERE p.distancetoriver = :distancetoriver"),
    @NamedQuery(name = "Parcelle.findByBen", query = "SELECT p FROM Parcelle p WHERE p.ben = :ben"),
    @NamedQuery(name = "Parcelle.findByCen", query = "SELECT p FROM Parcelle p WHERE p.cen = :cen"),
    @NamedQuery(name = "Parcelle.findByDep", query = "SELECT p FROM Parcelle p WHERE p.dep = :dep"),
    @NamedQuery(name = "Parcelle.findByDepp", query = "SELECT p FROM Parcelle p WHERE p.depp = :depp"),
    @NamedQuery(name = "Parcelle.findByDmeau", query = "SELECT p FROM Parcelle p WHERE p.dmeau = :dmeau"),
    @NamedQuery(name = "Parcelle.findByDriftpotential", query = "SELECT p FROM Parcelle p WHERE p.driftpotential = :driftpotential"),
        @NamedQuery(name = "Parcelle.findByDurationpasturepast", query = "SELECT p FROM Parcelle p WHERE p.durationpasturepast = :durationpasturepast"),
    @NamedQuery(name = "Parcelle.findByEen", query = "SELECT p FROM Parcelle p WHERE p.een = :een"),
    @NamedQuery(name = "Parcelle.findByQs", query = "SELECT p FROM Parcelle p WHERE p.qs = :qs"),
    @NamedQuery(name = "Parcelle.findByEmp", query = "SELECT p FROM Parcelle p WHERE p.emp = :emp"),
    @NamedQuery(name = "Parcelle.findByEnh", query = "SELECT p FROM Parcelle p WHERE p.enh = :enh"),
    @NamedQuery(name = "Parcelle.findByEpa", query = "SELECT p FROM Parcelle p WHERE p.epa = :epa"),
    @NamedQuery(name = "Parcelle.findByEro", query = "SELECT p FROM Parcelle p WHERE p.ero = :ero"),
    @NamedQuery(name = "Parcelle.findByFit", query = "SELECT p FROM Parcelle p WHERE p.fit = :fit"),
    @NamedQuery(name = "Parcelle.findByGradient", query = "SELECT p FROM Parcelle p WHERE p.gradient = :gradient"),
    @NamedQuery(name = "Parcelle.findByIftf", query = "SELECT p FROM Parcelle p WHERE p.iftf = :iftf"),
    @NamedQuery(name = "Parcelle.findByIfti", query = "SELECT p FROM Parcelle p WHERE p.ifti = :ifti"),
    @NamedQuery(name = "Parcelle.findByMso", query = "SELECT p FROM Parcelle p WHERE p.mso = :mso"),
    @NamedQuery(name = "Parcelle.findByInd", query = "SELECT p FROM Parcelle p WHERE p.ind = :ind"),
    @NamedQuery(name = "Parcelle.findByIntvaleur", query = "SELECT p FROM Parcelle p WHERE p.intvaleur = :intvaleur"),
    @NamedQuery(name = "Parcelle.findByIphos", query = "SELECT p FROM Parcelle p WHERE p.iphos = :iphos"),
    @NamedQuery(name = "Parcelle.findByIphyair", query = "SELECT p FROM Parcelle p WHERE p.iphyair = :iphyair"),
    @NamedQuery(name = "Parcelle.findByIphydose", query = "SELECT p FROM Parcelle p WHERE p.iphydose = :iphydose"),
    @NamedQuery(name = "Parcelle.findByIphyep", query = "SELECT p FROM Parcelle p WHERE p.iphyep = :iphyep"),
    @NamedQuery(name = "Parcelle.findByIphyes", query = "SELECT p FROM Parcelle p WHERE p.iphyes = :iphyes"),
    @NamedQuery(name = "Parcelle.findByIphyevt", query = "SELECT p FROM Parcelle p WHERE p.iphyevt = :iphyevt"),
    @NamedQuery(name = "Parcelle.findByIrrc", query = "SELECT p FROM Parcelle p WHERE p.irrc = :irrc"),
    @NamedQuery(name = "Parcelle.findByIsc", query = "SELECT p FROM Parcelle p WHERE p.isc = :isc"),
    @NamedQuery(name = "Parcelle.findByLargeurbandeenherbee", query = "SELECT p FROM Parcelle p WHERE p.largeurbandeenherbee = :largeurbandeenherbee"),
    @NamedQuery(name = "Parcelle.findByMat", query = "SELECT p FROM Parcelle p WHERE p.mat = :mat"),
    @NamedQuery(name = "Parcelle.findByEn2", query = "SELECT p FROM Parcelle p WHERE p.en2 = :en2"),
    @NamedQuery(name = "Parcelle.findByNbanneesrotation", query = "SELECT p FROM Parcelle p WHERE p.nbanneesrotation = :nbanneesrotation"),
    @NamedQuery(name = "Parcelle.findByMnh3", query = "SELECT p FROM Parcelle p WHERE p.mnh3 = :mnh3"),
    @NamedQuery(name = "Parcelle.findByMnh3b", query = "SELECT p FROM Parcelle p WHERE p.mnh3b = :mnh3b"),
    @NamedQuery(name = "Parcelle.findByOpe", query = "SELECT p FROM Parcelle p WHERE p.ope = :ope"),
    @NamedQuery(name = "Parcelle.findByOrganicpast", query = "SELECT p FROM Parcelle p WHERE p.organicpast = :organicpast"),
        @NamedQuery(name = "Parcelle.findByPasturepast", query = "SELECT p FROM Parcelle p WHERE p.pasturepast = :pasturepast"),
    @NamedQuery(name = "Parcelle.findByMpep", query = "SELECT p FROM Parcelle p WHERE p.mpep = :mpep"),
    @NamedQuery(name = "Parcelle.findByMn2o", query = "SELECT p FROM Parcelle p WHERE p.mn2o = :mn2o"),
    @NamedQuery(name = "Parcelle.findByMn2ob", query = "SELECT p FROM Parcelle p WHERE p.mn2ob = :mn2ob"),
    @NamedQuery(name = "Parcelle.findByMpno3", query = "SELECT p FROM Parcelle p WHERE p.mpno3 = :mpno3"),
    @NamedQuery(name = "Parcelle.findByMpno3b", query = "SELECT p FROM Parcelle p WHERE p.mpno3b = :mpno3b"),
    @NamedQuery(name = "Parcelle.findByPotderive", query = "SELECT p FROM Parcelle p WHERE p.potderive = :potderive"),
    @NamedQuery(name = "Parcelle.findByPotruissellement", query = "SELECT p FROM Parcelle p WHERE p.potruissellement = :potruissellement"),
    @NamedQuery(name = "Parcelle.findByMpa", query = "SELECT p FROM Parcelle p WHERE p.mpa = :mpa"),
    @NamedQuery(name = "Parcelle.findByPph", query = "SELECT p FROM Parcelle p WHERE p.pph = :pph"),
    @NamedQuery(name = "Parcelle.findByPsph", query = "SELECT p FROM Parcelle p WHERE p.psph = :psph"),
    @NamedQuery(name = "Parcelle.findByPtsu", query = "SELECT p FROM Parcelle p WHERE p.ptsu = :ptsu"),
    @NamedQuery(name = "Parcelle.findBySph", query = "SELECT p FROM Parcelle p WHERE p.sph = :sph"),
    @NamedQuery(name = "Parcelle.findByCt", query = "SELECT p FROM Parcelle p WHERE p.ct = :ct"),
    @NamedQuery(name = "Parcelle.findByCo", query = "SELECT p FROM Parcelle p WHERE p.co = :co"),
    @NamedQuery(name = "Parcelle.findByCm", query = "SELECT p FROM Parcelle p WHERE p.cm = :cm"),
    @NamedQuery(name = "Parcelle.findByTas", query = "SELECT p FROM Parcelle p WHERE p.tas = :tas"),
    @NamedQuery(name = "Parcelle.findByTox", query = "SELECT p FROM Parcelle p WHERE p.tox = :tox"),
    @NamedQuery(name = "Parcelle.findByMpes", query = "SELECT p FROM Parcelle p WHERE p.mpes = :mpes"),
    @NamedQuery(name = "Parcelle.findByIfth", query = "SELECT p FROM Parcelle p WHERE p.ifth = :ifth"),
    @NamedQuery(name = "Parcelle.findByAutea", query = "SELECT p FROM Parcelle p WHERE p.autea = :autea"),
    @NamedQuery(name = "Parcelle.findByAd", query = "SELECT p FROM Parcelle p WHERE p.ad = :ad"),
    @NamedQuery(name = "Parcelle.findByPb", query = "SELECT p FROM Parcelle p WHERE p.pb = :pb"),
    @NamedQuery(name = "Parcelle.findByCenirrb", query = "SELECT p FROM Parcelle p WHERE p.cenirrb = :cenirrb"),
    @NamedQuery(name = "Parcelle.findByCensecb", query = "SELECT p FROM Parcelle p WHERE p.censecb = :censecb"),
    @NamedQuery(name = "Parcelle.findByCenphytob", query = "SELECT p FROM Parcelle p WHERE p.cenphytob = :cenphytob"),
    @NamedQuery(name = "Parcelle.findByCenfertib", query = "SELECT p FROM Parcelle p WHERE p.cenfertib = :cenfertib"),
    @NamedQuery(name = "Parcelle.findByCenmecab", query = "SELECT p FROM Parcelle p WHERE p.cenmecab = :cenmecab"),
    @NamedQuery(name = "Parcelle.findByFmp", query = "SELECT p FROM Parcelle p WHERE p.fmp = :fmp"),
    @NamedQuery(name = "Parcelle.findByFmpmo", query = "SELECT p FROM Parcelle p WHERE p.fmpmo = :fmpmo"),
    @NamedQuery(name = "Parcelle.findByCic", query = "SELECT p FROM Parcelle p WHERE p.cic = :cic"),
    @NamedQuery(name = "Parcelle.findByTvte", query = "SELECT p FROM Parcelle p WHERE p.tvte = :tvte"),
    @NamedQuery(name = "Parcelle.findByCenb", query = "SELECT p FROM Parcelle p WHERE p.cenb = :cenb"),
    @NamedQuery(name = "Parcelle.findByRip", query = "SELECT p FROM Parcelle p WHERE p.rip = :rip"),
    @NamedQuery(name = "Parcelle.findByRik", query = "SELECT p FROM Parcelle p WHERE p.rik = :rik"),
    @NamedQuery(name = "Parcelle.findByBcap", query = "SELECT p FROM Parcelle p WHERE p.bcap = :bcap"),
    @NamedQuery(name = "Parcelle.findByBcak", query = "SELECT p FROM Parcelle p WHERE p.bcak = :bcak"),
    @NamedQuery(name = "Parcelle.findByBcan", query = "SELECT p FROM Parcelle p WHERE p.bcan = :bcan"),
    @NamedQuery(name = "Parcelle.findByDfc", query = "SELECT p FROM Parcelle p WHERE p.dfc = :dfc"),
    @NamedQuery(name = "Parcelle.findByEpi", query = "SELECT p FROM Parcelle p WHERE p.epi = :epi"),
    @NamedQuery(name = "Parcelle.findByQap", query = "SELECT p FROM Parcelle p WHERE p.qap = :qap"),
    @NamedQuery(name = "Parcelle.findByUhsl", query = "SELECT p FROM Parcelle p WHERE p.uhsl = :uhsl"),
    @NamedQuery(name = "Parcelle.findByIftt", query = "SELECT p FROM Parcelle p WHERE p.iftt = :iftt"),
    @NamedQuery(name = "Parcelle.findByIftregul", query = "SELECT p FROM Parcelle p WHERE p.iftregul = :iftregul"),
    @NamedQuery(name = "Parcelle.findBySens", query = "SELECT p FROM Parcelle p WHERE p.sens = :sens"),
    @NamedQuery(name = "Parcelle.findByNp", query = "SELECT p FROM Parcelle p WHERE p.np = :np"),
    @NamedQuery(name = "Parcelle.findByNc", query = "SELECT p FROM Parcelle p WHERE p.nc = :nc"),
    @NamedQuery(name = "Parcelle.findByPen", query = "SELECT p FROM Parcelle p WHERE p.pen = :pen"),
    @NamedQuery(name = "Parcelle.findByQanmi", query = "SELECT p FROM Parcelle p WHERE p.qanmi = :qanmi"),
    @NamedQuery(name = "Parcelle.findByQantot", query = "SELECT p FROM Parcelle p WHERE p.qantot = :qantot"),
    @NamedQuery(name = "Parcelle.findByEff", query = "SELECT p FROM Parcelle p WHERE p.eff = :eff"),
    @NamedQuery(name = "Parcelle.findByEab", query = "SELECT p FROM Parcelle p WHERE p.eab = :eab"),
    @NamedQuery(name = "Parcelle.findByMsn", query = "SELECT p FROM Parcelle p WHERE p.msn = :msn")})



public class Parcelle implements Serializable {
    // A fixed id keeps the serialized form readable by other builds of this class as long as the
    // fields stay compatible; without it Java would derive a value from the class shape.
    private static final long serialVersionUID = 1L;
    // No generation strategy is declared, so the caller must assign the key (constructor or
    // setter) before persisting; the provider will not fill it in. It is also the only input to
    // hashCode and equals below.
    @Id
    @Basic(optional = false)
    @Column(name = "IDPARCELLE", nullable = false)
    private Integer idparcelle;
    // The length of 25 only shapes the column definition; setNomparcelle does not check it, so a
    // longer string is passed through to the database when the row is written.
    @Column(name = "NOMPARCELLE", length = 25)
    private String nomparcelle;
    // Attributes use boxed types so a NULL column loads as null; unboxing such a value into a
    // primitive double or int throws NullPointerException. The precision setting on Double columns
    // only influences schema generation, and values are held as Java double in memory.
    @Column(name = "SURFACE", precision = 52)
    private Double surface;
    // Stored as text of up to 15 characters rather than as a number, so findByDistancetoriver
    // matches exact strings, and numeric comparisons need parsing by the caller.
    @Column(name = "DISTANCETORIVER", length = 15)
    private String distancetoriver;
    // Plain Double column; a new instance holds null here until set or loaded.
    @Column(name = "BEN", precision = 52)
    private Double ben;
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
    // dep is a Double column while depp, mapped next, is a separate text column of up to 15
    // characters; the two are stored and queried independently.
    @Column(name = "DEP", precision = 52)
    private Double dep;
    // Text column, length 15, matched by exact string in findByDepp.
    @Column(name = "DEPP", length = 15)
    private String depp;
    @Column(name = "DMEAU", precision = 52)
    private Double dmeau;
    @Column(name = "DRIFTPOTENTIAL", precision = 52)
    private Double driftpotential;
    @Column(name = "DURATIONPASTUREPAST", precision = 52)
    private Double durationpasturepast;
    @Column(name = "EEN", precision = 52)
    private Double een;
    @Column(name = "QS", precision = 52)
    private Double qs;
    @Column(name = "EMP", precision = 52)
    private Double emp;
    @Column(name = "ENH", precision = 52)
    private Double enh;
    @Column(name = "EPA", precision = 52)
    private Double epa;
    @Column(name = "EAB", precision = 52)
    private Double eab;
    @Column(name = "PB", precision = 52)
    private Double pb;
    @Column(name = "AD", precision = 52)
    private Double ad;
    // Text column of up to 20 characters; unlike the numeric columns, it carries no precision.
    @Column(name = "ERO", length = 20)
    private String ero;
    @Column(name = "FIT", precision = 52)
    private Double fit;
    // Held as text of up to 15 characters, not as a number.
    @Column(name = "GRADIENT", length = 15)
    private String gradient;
    @Column(name = "IFTF", precision = 52)
    private Double iftf;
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
    @Column(name = "ISC", precision = 52)
    private Double isc;
    // Text column of up to 25 characters, even though other size-like columns here are Double.
    @Column(name = "LARGEURBANDEENHERBEE", length = 25)
    private String largeurbandeenherbee;
    @Column(name = "MAT", length = 25)
    private String mat;
    @Column(name = "EN2", precision = 52)
    private Double en2;
    // Integer column with no length or precision; null when the column is NULL.
    @Column(name = "NBANNEESROTATION")
    private Integer nbanneesrotation;
    @Column(name = "MNH3", precision = 52)
    private Double mnh3;
    @Column(name = "MNH3B", precision = 52)
    private Double mnh3b;
    @Column(name = "OPE", precision = 52)
    private Double ope;
    // Text column limited to 3 characters; setOrganicpast does not enforce the limit.
    @Column(name = "ORGANICPAST", length = 3)
    private String organicpast;
    // Text column limited to 3 characters, mapped like organicpast.
    @Column(name = "PASTUREPAST", length = 3)
    private String pasturepast;
    // Text column of up to 25 characters; its accessors are named getMPep and setMPep, so
    // bean-style tools see a property named MPep while JPQL uses mpep.
    @Column(name = "MPEP", length = 25)
    private String mpep;
    @Column(name = "MPNO3", precision = 52)
    private Double mpno3;
    @Column(name = "MPNO3B", precision = 52)
    private Double mpno3b;
    @Column(name = "MN2O", precision = 52)
    private Double mn2o;
    @Column(name = "MN2OB", precision = 52)
    private Double mn2ob;
    @Column(name = "POTDERIVE", precision = 52)
    private Double potderive;
    @Column(name = "POTRUISSELLEMENT", precision = 52)
    private Double potruissellement;
    // Text column of up to 25 characters.
    @Column(name = "MPA", length = 25)
    private String mpa;
    @Column(name = "PPH", precision = 52)
    private Double pph;
    @Column(name = "PSPH", precision = 52)
    private Double psph;
    @Column(name = "PTSU", precision = 52)
    private Double ptsu;
    // Text column of up to 25 characters.
    @Column(name = "SPH", length = 25)
    private String sph;
    @Column(name = "CO", precision = 52)
    private Double co;
    @Column(name = "CM", precision = 52)
    private Double cm;
    @Column(name = "CT", precision = 52)
    private Double ct;
    // Text column of up to 25 characters.
    @Column(name = "TAS", length = 25)
    private String tas;
    @Column(name = "TOX", precision = 52)
    private Double tox;
    // Double column whose accessors are named getMPes and setMPes.
    @Column(name = "MPES", precision = 52)
    private Double mpes;
    @Column(name = "IFTH", precision = 52)
    private Double ifth;
    @Column(name = "AUTEA", precision = 52)
    private Double autea;
    @Column(name = "MSN", precision = 52)
    private Double msn;
    // Integer column with no length or precision.
    @Column(name = "ERODABILITE")
    private Integer erodabilite;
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
    @Column(name = "PEN", precision = 52)
    private Double pen;
    // Field and column are named qanmi, but the accessors are getQanmin and setQanmin; queries
    // must use qanmi, as findByQanmi does.
    @Column(name = "QANMI", precision = 52)
    private Double qanmi;
    @Column(name = "QANTOT", precision = 52)
    private Double qantot;
    @Column(name = "EFF", precision = 52)
    private Double eff;
    
    // Parcelle owns this link: the IDSOIL foreign key in PARCELLE is written from this field. With
    // LAZY the provider may hand back an unloaded reference that is fetched on first access, which
    // can fail once the persistence context is closed.
    @JoinColumn(name = "IDSOIL", referencedColumnName = "IDSOIL")
    @ManyToOne(fetch = FetchType.LAZY)
    private Soil soil;
    // Owning side of the link to Ilot through the IDILOT foreign key, loaded lazily under the same
    // conditions as soil.
    @JoinColumn(name = "IDILOT", referencedColumnName = "IDILOT")
    @ManyToOne(fetch = FetchType.LAZY)
    private Ilot ilot;

    // The inverse side of a relation owned by a field named parcelle in Conduites, so adding an
    // element here does not by itself write a foreign key; the child's parcelle must be set too.
    // CascadeType.ALL propagates persist, merge, remove, refresh and detach, so removing a
    // Parcelle also removes the Conduites reachable through this collection.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "parcelle", fetch = FetchType.LAZY)
    private Collection<Conduites> conduitesCollection;
    // Mapped like conduitesCollection: owned by the parcelle field in Resultatsiphy, cascading
    // every operation and loaded lazily.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "parcelle", fetch = FetchType.LAZY)
    private Collection<Resultatsiphy> resultatsiphyCollection;

    // No-argument constructor required by JPA for instantiating rows; every field, including both
    // collections, starts as null.
    public Parcelle() {
    }

    // Sets only the key; all attributes and links stay null until set.
    public Parcelle(Integer idparcelle) {
        this.idparcelle = idparcelle;
    }

    // Returns null for an instance created with the no-argument constructor and not yet given an
    // id.
    public Integer getIdparcelle() {
        return idparcelle;
    }

    // Changing the id alters hashCode, so an instance already stored in a HashSet or HashMap
    // becomes unreachable there. JPA does not support changing the identifier of a managed entity.
    public void setIdparcelle(Integer idparcelle) {
        this.idparcelle = idparcelle;
    }

    public String getNomparcelle() {
        return nomparcelle;
    }

    public void setNomparcelle(String nomparcelle) {
        this.nomparcelle = nomparcelle;
    }

    public Double getSurface() {
        return surface;
    }

    // Accepts null, zero or negative values alike; no range check is applied.
    public void setSurface(Double surface) {
        this.surface = surface;
    }

    public String getDistancetoriver() {
        return distancetoriver;
    }

    public void setDistancetoriver(String distancetoriver) {
        this.distancetoriver = distancetoriver;
    }

    public Double getBen() {
        return ben;
    }

    public void setBen(Double ben) {
        this.ben = ben;
    }

    public Double getCen() {
        return cen;
    }

    public void setCen(Double cen) {
        this.cen = cen;
    }
    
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

    public Double getDep() {
        return dep;
    }

    public void setDep(Double dep) {
        this.dep = dep;
    }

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

    // Like the other accessors, returns the stored value unchanged, with null for a NULL column.
    public Double getDriftpotential() {
        return driftpotential;
    }

    public void setDriftpotential(Double driftpotential) {
        this.driftpotential = driftpotential;
    }
    
    public Double getDurationpasturepast() {
        return durationpasturepast;
    }

    public void setDurationpasturepast(Double durationpasturepast) {
        this.durationpasturepast = durationpasturepast;
    }

    public Double getEen() {
        return een;
    }

    public void setEen(Double een) {
        this.een = een;
    }

    public Double getQs() {
        return qs;
    }

    public void setQs(Double qs) {
        this.qs = qs;
    }

    public Double getEmp() {
        return emp;
    }

    public void setEmp(Double emp) {
        this.emp = emp;
    }

    public Double getEnh() {
        return enh;
    }

    public void setEnh(Double enh) {
        this.enh = enh;
    }

    public Double getEpa() {
        return epa;
    }

    public void setEpa(Double epa) {
        this.epa = epa;
    }
    
    public Double getEab() {
        return eab;
    }

    public void setEab(Double eab) {
        this.eab = eab;
    }
    
    public Double getPb() {
        return pb;
    }

    public void setPb(Double pb) {
        this.pb = pb;
    }
    
    public Double getAd() {
        return ad;
    }

    public void setAd(Double ad) {
        this.ad = ad;
    }

    public String getEro() {
        return ero;
    }

    public void setEro(String ero) {
        this.ero = ero;
    }

    public Double getFit() {
        return fit;
    }

    public void setFit(Double fit) {
        this.fit = fit;
    }

    public String getGradient() {
        return gradient;
    }

    public void setGradient(String gradient) {
        this.gradient = gradient;
    }

    public Double getIftf() {
        return iftf;
    }

    public void setIftf(Double iftf) {
        this.iftf = iftf;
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
        public Double getIsc() {
        return isc;
    }

    public void setIsc(Double isc) {
        this.isc = isc;
    }
     public String getLargeurbandeenherbee() {
        return largeurbandeenherbee;
    }

    public void setLargeurbandeenherbee(String largeurbandeenherbee) {
        this.largeurbandeenherbee = largeurbandeenherbee;
    }
    
    public String getMat() {
        return mat;
    }

    public void setMat(String mat) {
        this.mat = mat;
    }
  
    public Double getEn2() {
        return en2;
    }

    public void setEn2(Double en2) {
        this.en2 = en2;
    }

    // May return null; callers that need an int must check before unboxing.
    public Integer getNbanneesrotation() {
        return nbanneesrotation;
    }

    public void setNbanneesrotation(Integer nbanneesrotation) {
        this.nbanneesrotation = nbanneesrotation;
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
        
    // Returns the text as loaded, with no trimming; any padding the database adds to a fixed-width
    // column would be kept.
    public String getOrganicpast() {
        return organicpast;
    }

    public void setOrganicpast(String organicpast) {
        this.organicpast = organicpast;
    }
       
    public String getPasturepast() {
        return pasturepast;
    }

    public void setPasturepast(String pasturepast) {
        this.pasturepast = pasturepast;
    }

    
    // Reads mpep despite the capitalised accessor name; JPA does not use this method because
    // access is by field.
    public String getMPep() {
        return mpep;
    }

    // Writes mpep; no length check against the 25-character column.
    public void setMPep(String mpep) {
        this.mpep = mpep;
    }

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

     public Double getMn2o() {
        return mn2o;
    }

    public void setMn2o(Double mn2o) {
        this.mn2o = mn2o;
    }
     public Double getMn2ob() {
        return mn2ob;
    }

    public void setMn2ob(Double mn2ob) {
        this.mn2ob = mn2ob;
    }
    
     public Double getPotderive() {
        return potderive;
    }

    public void setPotderive(Double potderive) {
        this.potderive =potderive;
    }
     public Double getPotruissellement() {
        return potruissellement;
    }

    public void setPotruissellement(Double potruissellement) {
        this.potruissellement =potruissellement;
    }

    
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
        this.ptsu =ptsu;
    }
    
    public String getSph() {
        return sph;
    }

    public void setSph(String sph) {
        this.sph = sph;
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
    
      public Double getCt() {
        return ct;
    }

    public void setCt(Double ct) {
        this.ct = ct;
    }

    public String getTas() {
        return tas;
    }

    public void setTas(String tas) {
        this.tas = tas;
    }
    
    public Double getTox() {
        return tox;
    }

    public void setTox(Double tox) {
        this.tox = tox;
    }

    // Reads mpes; the accessor name differs only in case from the field.
    public Double getMPes() {
        return mpes;
    }

    public void setMPes(Double mpes) {
        this.mpes = mpes;
    }
    public Double getIfth() {
        return ifth;
    }

    public void setIfth(Double ifth) {
        this.ifth = ifth;
    }
   
    public Double getAutea() {
        return autea;
    }

    public void setAutea(Double autea) {
        this.autea = autea;
    }
        
    public Double getMsn() {
        return msn;
    }

    public void setMsn(Double msn) {
        this.msn = msn;
    }

    // Returns the boxed Integer, null when the ERODABILITE column is NULL.
    public Integer getErodabilite() {
        return erodabilite;
    }

    public void setErodabilite(Integer erodabilite) {
        this.erodabilite = erodabilite;
    }
    
     public Double getFmpmo() {
        return fmpmo;
    }

    public void setFmpmo(Double fmpmo) {
        this.fmpmo = fmpmo;
    }
    public Double getFmp() {
        return fmp;
    }

    public void setFmp(Double fmp) {
        this.fmp = fmp;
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
        this.iftt= iftt;
    }
    public Double getIftregul() {
        return iftregul;
    }

    public void setIftregul(Double iftregul) {
        this.iftregul= iftregul;
    }
    public Double getSens() {
        return sens;
    }

    public void setSens(Double sens) {
        this.sens= sens;
    }
    public Double getNp() {
        return np;
    }

    public void setNp(Double np) {
        this.np= np;
    }

     // May trigger a database load on first access when the provider returned a lazy reference;
     // returns null when IDSOIL is NULL.
     public Soil getSoil() {
        return soil;
    }

    // Setting this on a managed instance updates IDSOIL at the next flush, since this side owns
    // the foreign key; Soil's own view of the relation, if it has one, is not updated here.
    public void setSoil(Soil soil) {
        this.soil = soil;
    }
    
     // Same lazy behaviour as getSoil, reading through IDILOT.
     public Ilot getIlot() {
        return ilot;
    }

    // Updates IDILOT at the next flush for a managed instance; passing null clears the link.
    public void setIlot(Ilot ilot) {
        this.ilot = ilot;
    }
    
    public Double getPen() {
        return pen;
    }

    public void setPen(Double pen) {
        this.pen= pen;
    }
    public Double getNc() {
        return nc;
    }

    public void setNc(Double nc) {
        this.nc= nc;
    }
    
    // Reads the qanmi field under the accessor name Qanmin.
    public Double getQanmin() {
        return qanmi;
    }

    // Writes qanmi; callers must use this name, as no setQanmi exists.
    public void setQanmin(Double qanmi) {
        this.qanmi= qanmi;
    }
    public Double getQantot() {
        return qantot;
    }

    public void setQantot(Double qantot) {
        this.qantot= qantot;
    }
    
    public Double getEff() {
        return eff;
    }

    public void setEff(Double eff) {
        this.eff= eff;
    }


    // Returns the live collection held by the entity, not a copy, so changes made through it reach
    // the cascade. It is null for a new instance until setConduitesCollection is called.
    public Collection<Conduites> getConduitesCollection() {
        return conduitesCollection;
    }

    // Replaces the collection reference; each Conduites in it still needs its parcelle set for the
    // foreign key to be written, while cascade persist or merge reaches the elements.
    public void setConduitesCollection(Collection<Conduites> conduitesCollection) {
        this.conduitesCollection = conduitesCollection;
    }

    // Returns the live collection, possibly lazily loaded on first iteration; null for a new
    // instance.
    public Collection<Resultatsiphy> getResultatsiphyCollection() {
        return resultatsiphyCollection;
    }

    // Replaces the reference only; ownership of the foreign key stays with each Resultatsiphy's
    // parcelle field.
    public void setResultatsiphyCollection(Collection<Resultatsiphy> resultatsiphyCollection) {
        this.resultatsiphyCollection = resultatsiphyCollection;
    }



    // Hash depends only on idparcelle, so it agrees with equals: instances with the same id hash
    // alike whatever their other fields hold.
    @Override
    public int hashCode() {
        int hash = 0;
        // Integer.hashCode returns the value itself, so id 42 gives hash 42 and a null id gives 0.
        hash += (idparcelle != null ? idparcelle.hashCode() : 0);
        return hash;
    }

    // Equality rests only on idparcelle; all other fields, links and collections are ignored.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Parcelle)) {
            // Also reached for null, since instanceof is false for null; any subclass instance
            // passes this check.
            return false;
        }
        Parcelle other = (Parcelle) object;
        // Returns false when exactly one id is null or the ids differ, e.g. 3 vs 4. If both ids
        // are null, neither condition holds, so two fresh instances compare equal.
        if ((this.idparcelle == null && other.idparcelle != null) || (this.idparcelle != null && !this.idparcelle.equals(other.idparcelle))) {
            return false;
        }
        // Reached when both ids are null or both are equal Integers.
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, e.g. id 5 gives "DataBase.Parcelle[idparcelle=5]" and an unset id
        // gives "DataBase.Parcelle[idparcelle=null]"; it never touches lazy links, so no load is
        // triggered.
        return "DataBase.Parcelle[idparcelle=" + idparcelle + "]";
    }

}
