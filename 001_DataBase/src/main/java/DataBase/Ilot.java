/*
 * Maps one row of the ILOT table to a JPA entity and lets callers look rows up through named JPQL
 * queries. The queries and the fields are tied only by attribute names inside query strings. The
 * entity holds a caller-assigned integer key, a long list of nullable text, integer and floating
 * columns, a lazy link to one Stationmeteo and two lazy cascading collections of Parcelle and
 * Resultatsiphy rows. The relations are owned on the other side through an ilot attribute.
 * Identity for equals and hashCode comes from the key alone, so these two methods depend on when
 * the key is assigned.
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
 * The persistence provider manages instances of this class only because of this annotation, and
 * the table name below fixes which table its rows come from; the class must keep a no-argument
 * constructor and non-final persistent fields for the provider to create and fill instances.
 */
@Entity
@Table(name = "ILOT", catalog = "", schema = "")
@NamedQueries({
    // Every query below is looked up by its string name through createNamedQuery, and the
    // parameter name after the colon must be bound with setParameter before the query runs.
    // findAll takes no parameter; the others each filter on one attribute by equality, for example
    // findByCity with city set to a value returns only rows whose CITY column holds exactly that
    // text. The attribute names inside the JPQL are field names, so renaming a field without
    // editing its query string makes the provider reject that query when it parses it.
    @NamedQuery(name = "Ilot.findAll", query = "SELECT i FROM Ilot i")
    , @NamedQuery(name = "Ilot.findByIdilot", query = "SELECT i FROM Ilot i WHERE i.idilot = :idilot")
    , @NamedQuery(name = "Ilot.findByName", query = "SELECT i FROM Ilot i WHERE i.name = :name")
    , @NamedQuery(name = "Ilot.findByAddress", query = "SELECT i FROM Ilot i WHERE i.address = :address")
    , @NamedQuery(name = "Ilot.findByCity", query = "SELECT i FROM Ilot i WHERE i.city = :city")
    , @NamedQuery(name = "Ilot.findByPhone", query = "SELECT i FROM Ilot i WHERE i.phone = :phone")
    , @NamedQuery(name = "Ilot.findByDepartement", query = "SELECT i FROM Ilot i WHERE i.departement = :departement")
    , @NamedQuery(name = "Ilot.findByArea", query = "SELECT i FROM Ilot i WHERE i.area = :area")
    , @NamedQuery(name = "Ilot.findByDatepsechedebut", query = "SELECT i FROM Ilot i WHERE i.datepsechedebut = :datepsechedebut")
    , @NamedQuery(name = "Ilot.findByDatepsechefin", query = "SELECT i FROM Ilot i WHERE i.datepsechefin = :datepsechefin")
    , @NamedQuery(name = "Ilot.findByAutea", query = "SELECT i FROM Ilot i WHERE i.autea = :autea")
    , @NamedQuery(name = "Ilot.findByBen", query = "SELECT i FROM Ilot i WHERE i.ben = :ben")
    , @NamedQuery(name = "Ilot.findByCen", query = "SELECT i FROM Ilot i WHERE i.cen = :cen")
    , @NamedQuery(name = "Ilot.findByDep", query = "SELECT i FROM Ilot i WHERE i.dep = :dep")
    , @NamedQuery(name = "Ilot.findByDepp", query = "SELECT i FROM Ilot i WHERE i.depp = :depp")
    , @NamedQuery(name = "Ilot.findByEa", query = "SELECT i FROM Ilot i WHERE i.ea = :ea")
    , @NamedQuery(name = "Ilot.findByEen", query = "SELECT i FROM Ilot i WHERE i.een = :een")
    , @NamedQuery(name = "Ilot.findByQs", query = "SELECT i FROM Ilot i WHERE i.qs = :qs")
    , @NamedQuery(name = "Ilot.findByEmp", query = "SELECT i FROM Ilot i WHERE i.emp = :emp")
    , @NamedQuery(name = "Ilot.findByEn2", query = "SELECT i FROM Ilot i WHERE i.en2 = :en2")
    , @NamedQuery(name = "Ilot.findByEnh", query = "SELECT i FROM Ilot i WHERE i.enh = :enh")
    , @NamedQuery(name = "Ilot.findByEpa", query = "SELECT i FROM Ilot i WHERE i.epa = :epa")
    , @NamedQuery(name = "Ilot.findByEro", query = "SELECT i FROM Ilot i WHERE i.ero = :ero")
    , @NamedQuery(name = "Ilot.findByFit", query = "SELECT i FROM Ilot i WHERE i.fit = :fit")
    , @NamedQuery(name = "Ilot.findByIftf", query = "SELECT i FROM Ilot i WHERE i.iftf = :iftf")
    , @NamedQuery(name = "Ilot.findByIfth", query = "SELECT i FROM Ilot i WHERE i.ifth = :ifth")
    , @NamedQuery(name = "Ilot.findByIfti", query = "SELECT i FROM Ilot i WHERE i.ifti = :ifti")
    , @NamedQuery(name = "Ilot.findByMso", query = "SELECT i FROM Ilot i WHERE i.mso = :mso")
    , @NamedQuery(name = "Ilot.findByInd", query = "SELECT i FROM Ilot i WHERE i.ind = :ind")
    , @NamedQuery(name = "Ilot.findByIntvaleur", query = "SELECT i FROM Ilot i WHERE i.intvaleur = :intvaleur")
    , @NamedQuery(name = "Ilot.findByIphos", query = "SELECT i FROM Ilot i WHERE i.iphos = :iphos")
    , @NamedQuery(name = "Ilot.findByIphyair", query = "SELECT i FROM Ilot i WHERE i.iphyair = :iphyair")
    , @NamedQuery(name = "Ilot.findByIphydose", query = "SELECT i FROM Ilot i WHERE i.iphydose = :iphydose")
    , @NamedQuery(name = "Ilot.findByIphyep", query = "SELECT i FROM Ilot i WHERE i.iphyep = :iphyep")
    , @NamedQuery(name = "Ilot.findByIphyes", query = "SELECT i FROM Ilot i WHERE i.iphyes = :iphyes")
    , @NamedQuery(name = "Ilot.findByIphyevt", query = "SELECT i FROM Ilot i WHERE i.iphyevt = :iphyevt")
    , @NamedQuery(name = "Ilot.findByIrrc", query = "SELECT i FROM Ilot i WHERE i.irrc = :irrc")
    , @NamedQuery(name = "Ilot.findByIsc", query = "SELECT i FROM Ilot i WHERE i.isc = :isc")
    , @NamedQuery(name = "Ilot.findByJour1", query = "SELECT i FROM Ilot i WHERE i.jour1 = :jour1")
    , @NamedQuery(name = "Ilot.findByJour2", query = "SELECT i FROM Ilot i WHERE i.jour2 = :jour2")
    , @NamedQuery(name = "Ilot.findByMat", query = "SELECT i FROM Ilot i WHERE i.mat = :mat")
    , @NamedQuery(name = "Ilot.findByMois1", query = "SELECT i FROM Ilot i WHERE i.mois1 = :mois1")
    , @NamedQuery(name = "Ilot.findByMois2", query = "SELECT i FROM Ilot i WHERE i.mois2 = :mois2")
    , @NamedQuery(name = "Ilot.findByMsn", query = "SELECT i FROM Ilot i WHERE i.msn = :msn")
    , @NamedQuery(name = "Ilot.findByOwner", query = "SELECT i FROM Ilot i WHERE i.owner = :owner")
    , @NamedQuery(name = "Ilot.findByPen", query = "SELECT i FROM Ilot i WHERE i.pen = :pen")
    , @NamedQuery(name = "Ilot.findByMpep", query = "SELECT i FROM Ilot i WHERE i.mpep = :mpep")
    , @NamedQuery(name = "Ilot.findByMpes", query = "SELECT i FROM Ilot i WHERE i.mpes = :mpes")
    , @NamedQuery(name = "Ilot.findByMn2o", query = "SELECT i FROM Ilot i WHERE i.mn2o = :mn2o")
    , @NamedQuery(name = "Ilot.findByMn2ob", query = "SELECT i FROM Ilot i WHERE i.mn2ob = :mn2ob")
    , @NamedQuery(name = "Ilot.findByMpno3", query = "SELECT i FROM Ilot i WHERE i.mpno3 = :mpno3")
    , @NamedQuery(name = "Ilot.findByMpno3b", query = "SELECT i FROM Ilot i WHERE i.mpno3b = :mpno3b")
    , @NamedQuery(name = "Ilot.findByMnh3", query = "SELECT i FROM Ilot i WHERE i.mnh3 = :mnh3")
    , @NamedQuery(name = "Ilot.findByMnh3b", query = "SELECT i FROM Ilot i WHERE i.mnh3b = :mnh3b")
    , @NamedQuery(name = "Ilot.findByMpa", query = "SELECT i FROM Ilot i WHERE i.mpa = :mpa")
    , @NamedQuery(name = "Ilot.findByPph", query = "SELECT i FROM Ilot i WHERE i.pph = :pph")
    , @NamedQuery(name = "Ilot.findByPsph", query = "SELECT i FROM Ilot i WHERE i.psph = :psph")
    , @NamedQuery(name = "Ilot.findByPtsu", query = "SELECT i FROM Ilot i WHERE i.ptsu = :ptsu")
    , @NamedQuery(name = "Ilot.findBySph", query = "SELECT i FROM Ilot i WHERE i.sph = :sph")
    , @NamedQuery(name = "Ilot.findByTas", query = "SELECT i FROM Ilot i WHERE i.tas = :tas")
    , @NamedQuery(name = "Ilot.findByTox", query = "SELECT i FROM Ilot i WHERE i.tox = :tox")
    , @NamedQuery(name = "Ilot.findByAd", query = "SELECT i FROM Ilot i WHERE i.ad = :ad")
    , @NamedQuery(name = "Ilot.findByPb", query = "SELECT i FROM Ilot i WHERE i.pb = :pb")
    , @NamedQuery(name = "Ilot.findByCenirrb", query = "SELECT i FROM Ilot i WHERE i.cenirrb = :cenirrb")
    , @NamedQuery(name = "Ilot.findByCensecb", query = "SELECT i FROM Ilot i WHERE i.censecb = :censecb")
    , @NamedQuery(name = "Ilot.findByCenphytob", query = "SELECT i FROM Ilot i WHERE i.cenphytob = :cenphytob")
    , @NamedQuery(name = "Ilot.findByCenfertib", query = "SELECT i FROM Ilot i WHERE i.cenfertib = :cenfertib")
    , @NamedQuery(name = "Ilot.findByCenmecab", query = "SELECT i FROM Ilot i WHERE i.cenmecab = :cenmecab")
    , @NamedQuery(name = "Ilot.findByCo", query = "SELECT i FROM Ilot i WHERE i.co = :co")
    , @NamedQuery(name = "Ilot.findByCm", query = "SELECT i FROM Ilot i WHERE i.cm = :cm")
    , @NamedQuery(name = "Ilot.findByCt", query = "SELECT i FROM Ilot i WHERE i.ct = :ct")
    , @NamedQuery(name = "Ilot.findByFmp", query = "SELECT i FROM Ilot i WHERE i.fmp = :fmp")
    , @NamedQuery(name = "Ilot.findByFmpmo", query = "SELECT i FROM Ilot i WHERE i.fmpmo = :fmpmo")
    , @NamedQuery(name = "Ilot.findByCic", query = "SELECT i FROM Ilot i WHERE i.cic = :cic")
    , @NamedQuery(name = "Ilot.findByTvte", query = "SELECT i FROM Ilot i WHERE i.tvte = :tvte")
    , @NamedQuery(name = "Ilot.findByCenb", query = "SELECT i FROM Ilot i WHERE i.cenb = :cenb")
    , @NamedQuery(name = "Ilot.findByRip", query = "SELECT i FROM Ilot i WHERE i.rip = :rip")
    , @NamedQuery(name = "Ilot.findByRik", query = "SELECT i FROM Ilot i WHERE i.rik = :rik")
    , @NamedQuery(name = "Ilot.findByBcap", query = "SELECT i FROM Ilot i WHERE i.bcap = :bcap")
    , @NamedQuery(name = "Ilot.findByBcak", query = "SELECT i FROM Ilot i WHERE i.bcak = :bcak")
    , @NamedQuery(name = "Ilot.findByBcan", query = "SELECT i FROM Ilot i WHERE i.bcan = :bcan")
    , @NamedQuery(name = "Ilot.findByDfc", query = "SELECT i FROM Ilot i WHERE i.dfc = :dfc")
    , @NamedQuery(name = "Ilot.findByEpi", query = "SELECT i FROM Ilot i WHERE i.epi = :epi")
    , @NamedQuery(name = "Ilot.findByQap", query = "SELECT i FROM Ilot i WHERE i.qap = :qap")
    , @NamedQuery(name = "Ilot.findByUhsl", query = "SELECT i FROM Ilot i WHERE i.uhsl = :uhsl")
    , @NamedQuery(name = "Ilot.findByIftt", query = "SELECT i FROM Ilot i WHERE i.iftt = :iftt")
    , @NamedQuery(name = "Ilot.findByIftregul", query = "SELECT i FROM Ilot i WHERE i.iftregul = :iftregul")
    , @NamedQuery(name = "Ilot.findBySens", query = "SELECT i FROM Ilot i WHERE i.sens = :sens")
    , @NamedQuery(name = "Ilot.findByNp", query = "SELECT i FROM Ilot i WHERE i.np = :np")
    , @NamedQuery(name = "Ilot.findByNc", query = "SELECT i FROM Ilot i WHERE i.nc = :nc")
    , @NamedQuery(name = "Ilot.findByQanmi", query = "SELECT i FROM Ilot i WHERE i.qanmi = :qanmi")
    , @NamedQuery(name = "Ilot.findByQantot", query = "SELECT i FROM Ilot i WHERE i.qantot = :qantot")
    , @NamedQuery(name = "Ilot.findByEff", query = "SELECT i FROM Ilot i WHERE i.eff = :eff")
    , @NamedQuery(name = "Ilot.findByDmeau", query = "SELECT i FROM Ilot i WHERE i.dmeau = :dmeau")})
public class Ilot implements Serializable {
    // Serialization checks this fixed version number instead of one computed from the class
    // layout, so adding or removing columns does not by itself stop older serialized instances
    // from being read back.
    private static final long serialVersionUID = 1L;
    
    // Placing the identifier annotation on a field makes the provider read and write every
    // persistent attribute through fields rather than getters, which is why accessor names that
    // differ from field names do not affect mapping or queries. No generator is declared, so the
    // caller must assign this key before persisting; the optional and nullable flags forbid null
    // for it.
    private @Id
    @Basic(optional = false)
    @Column(name = "IDILOT", nullable = false)
    Integer idilot;
    // Text columns here declare a length used by schema generation and by the database; the
    // setters do not check length, so a longer value reaches the database unchanged and the
    // database decides what happens.
    @Column(name = "NAME", length = 25)
    private String name;
    @Column(name = "ADDRESS", length = 50)
    private String address;
    @Column(name = "CITY", length = 40)
    private String city;
    @Column(name = "PHONE", length = 40)
    private String phone;
    @Column(name = "DEPARTEMENT", length = 5)
    private String departement;
    // Floating columns are boxed Double so that null can stand for an empty column; callers that
    // unbox these into double get a NullPointerException when the column is null.
    @Column(name = "AREA", precision = 52)
    private Double area;
    // Both bounds of this date pair are stored as plain text of at most ten characters with no
    // parsing or format check here, so lookups by them through the named queries compare exact
    // strings.
    @Column(name = "DATEPSECHEDEBUT", length = 10)
    private String datepsechedebut;
    @Column(name = "DATEPSECHEFIN", length = 10)
    private String datepsechefin;
    @Column(name = "AUTEA", precision = 52)
    private Double autea;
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
    @Column(name = "DEP", precision = 52)
    private Double dep;
    // Unlike dep, this attribute is text, so findByDepp must be bound with a String, and a Double
    // argument is a type mismatch for the provider.
    @Column(name = "DEPP", length = 15)
    private String depp;
    // Mapped as text, so its named query takes a String parameter.
    @Column(name = "EA", length = 15)
    private String ea;
    @Column(name = "EEN", precision = 52)
    private Double een;
    @Column(name = "QS", precision = 52)
    private Double qs;
    @Column(name = "EMP", precision = 52)
    private Double emp;
    @Column(name = "EN2", precision = 52)
    private Double en2;
    @Column(name = "ENH", precision = 52)
    private Double enh;
    @Column(name = "EPA", precision = 52)
    private Double epa;
    @Column(name = "ERO", precision = 52)
    private Double ero;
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
    @Column(name = "ISC", precision = 52)
    private Double isc;
    // Day and month columns are boxed Integer with no range checks in this class, so any integer
    // or null is accepted and stored as given.
    @Column(name = "JOUR1")
    private Integer jour1;
    @Column(name = "JOUR2")
    private Integer jour2;
    @Column(name = "MAT", length = 15)
    private String mat;
    // Like jour1, these month values are not validated here; null means the column is empty.
    @Column(name = "MOIS1")
    private Integer mois1;
    @Column(name = "MOIS2")
    private Integer mois2;
    @Column(name = "MSN", precision = 52)
    private Double msn;
    @Column(name = "OWNER", length = 15)
    private String owner;
    @Column(name = "PEN", precision = 52)
    private Double pen;
    // The accessors for this field and mpes are named getMPep, setMPep, getMPes and setMPes, but
    // the named queries and the mapping use the lowercase field names, which works because of
    // field access.
    @Column(name = "MPEP", length = 15)
    private String mpep;
    @Column(name = "MPES", length = 15)
    private String mpes;
    @Column(name = "MNH3", precision = 52)
    private Double mnh3;
    @Column(name = "MNH3B", precision = 52)
    private Double mnh3b;
    @Column(name = "MPNO3", precision = 52)
    private Double mpno3;
    @Column(name = "MPNO3B", precision = 52)
    private Double mpno3b;
    @Column(name = "MN2O", precision = 52)
    private Double mn2o;
    @Column(name = "MN2OB", precision = 52)
    private Double mn2ob;
    @Column(name = "MPA", precision = 52)
    private Double mpa;
    @Column(name = "PPH", precision = 52)
    private Double pph;
    @Column(name = "PSPH", precision = 52)
    private Double psph;
    @Column(name = "PTSU", precision = 52)
    private Double ptsu;
    // Stored as text like tas below, so queries on either bind String values.
    @Column(name = "SPH", length = 15)
    private String sph;
    @Column(name = "TAS", length = 15)
    private String tas;
    @Column(name = "TOX", precision = 52)
    private Double tox;
    // Declared among the later columns but accessed through getDmeau and setDmeau and queried by
    // findByDmeau, the last named query.
    @Column(name = "DMEAU", precision = 52)
    private Double dmeau;
    @Column(name = "FMP", precision = 52)
    private Double fmp;
    @Column(name = "FMPMO", precision = 52)
    private Double fmpmo;
    @Column(name = "PB", precision = 52)
    private Double pb;
    @Column(name = "AD", precision = 52)
    private Double ad;
    @Column(name = "CIC", precision = 52)
    private Double cic;
    @Column(name = "CT", precision = 52)
    private Double ct;
    @Column(name = "CO", precision = 52)
    private Double co;
    @Column(name = "CM", precision = 52)
    private Double cm;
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
    // Its accessors are named getQanmin and setQanmin while the field and its named query use
    // qanmi; callers using JPQL must write qanmi.
    @Column(name = "QANMI", precision = 52)
    private Double qanmi;
    @Column(name = "QANTOT", precision = 52)
    private Double qantot;
    @Column(name = "EFF", precision = 52)
    private Double eff;
    // The foreign key column IDSTATIONMETEO lives in the ILOT table, so this side owns the link
    // and setting this field is what changes the stored key on flush. Lazy fetching means the
    // related object may be a proxy loaded only on first access, which needs an open persistence
    // context.
    @JoinColumn(name = "IDSTATIONMETEO", referencedColumnName = "IDSTATIONMETEO")
    @ManyToOne(fetch = FetchType.LAZY)
    private Stationmeteo stationmeteo;
    // mappedBy makes the ilot attribute of Parcelle the owner of this link, so adding a Parcelle
    // to this collection alone does not set its foreign key; the Parcelle's own ilot must also be
    // set. CascadeType.ALL sends persist, merge, remove, refresh and detach on this Ilot on to the
    // Parcelle objects in the collection, so removing an Ilot also removes them.
    @OneToMany(mappedBy = "ilot", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Collection<Parcelle> parcelleCollection;
    // Same ownership and cascade rules as the Parcelle collection, with Resultatsiphy's ilot
    // attribute as the owning side; removing this Ilot also removes its Resultatsiphy entries.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ilot", fetch = FetchType.LAZY)
    private Collection<Resultatsiphy> resultatsiphyCollection;
    
    // The provider uses this constructor when it loads rows; every field starts null, including
    // both collections.
    public Ilot() {
    }
    
    // Sets only the key, which is the form needed before persist because the key is not generated;
    // all other columns and relations stay null.
    public Ilot(Integer idilot) {
        this.idilot = idilot;
    }
    
    // Null until a key is assigned, either by the caller or by loading from the database.
    public Integer getIdilot() {
        return idilot;
    }
    
    // Changing the key alters the result of hashCode and equals, so an Ilot already stored in a
    // hash-based set or map becomes unfindable there after this call.
    public void setIdilot(Integer idilot) {
        this.idilot = idilot;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getAddress() {
        return address;
    }
    
    public void setAddress(String address) {
        this.address = address;
    }
    
    public String getCity() {
        return city;
    }
    
    public void setCity(String city) {
        this.city = city;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public String getDepartement() {
        return departement;
    }
    
    public void setDepartement(String departement) {
        this.departement = departement;
    }
    
    // Returns the stored value as is, which can be null when the column is empty; no unit or range
    // handling happens here.
    public Double getArea() {
        return area;
    }
    
    public void setArea(Double area) {
        this.area = area;
    }
    
    // Returns the raw text as stored, with no conversion to a date type.
    public String getDatepsechedebut() {
        return datepsechedebut;
    }
    
    public void setDatepsechedebut(String datepsechedebut) {
        this.datepsechedebut = datepsechedebut;
    }
    
    public String getDatepsechefin() {
        return datepsechefin;
    }
    
    public void setDatepsechefin(String datepsechefin) {
        this.datepsechefin = datepsechefin;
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
    
    public String getEa() {
        return ea;
    }
    
    public void setEa(String ea) {
        this.ea = ea;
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
    
    public Double getEpa() {
        return epa;
    }
    
    public void setEpa(Double epa) {
        this.epa = epa;
    }
    
    public Double getEro() {
        return ero;
    }
    
    public void setEro(Double ero) {
        this.ero = ero;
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
    
    public Double getIsc() {
        return isc;
    }
    
    public void setIsc(Double isc) {
        this.isc = isc;
    }
    
    // Returns null when the column is empty, so callers comparing days must check for null before
    // unboxing.
    public Integer getJour1() {
        return jour1;
    }
    
    public void setJour1(Integer jour1) {
        this.jour1 = jour1;
    }
    
    public Integer getJour2() {
        return jour2;
    }
    
    public void setJour2(Integer jour2) {
        this.jour2 = jour2;
    }
    
    public String getMat() {
        return mat;
    }
    
    public void setMat(String mat) {
        this.mat = mat;
    }
    
    public Integer getMois1() {
        return mois1;
    }
    
    public void setMois1(Integer mois1) {
        this.mois1 = mois1;
    }
    
    public Integer getMois2() {
        return mois2;
    }
    
    public void setMois2(Integer mois2) {
        this.mois2 = mois2;
    }
    
    public Double getMsn() {
        return msn;
    }
    
    public void setMsn(Double msn) {
        this.msn = msn;
    }
    
    public String getOwner() {
        return owner;
    }
    
    public void setOwner(String owner) {
        this.owner = owner;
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
    
    // Reads the qanmi field despite the different method name.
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
    
    // Reads the mpes field; the capital P comes from the method name only.
    public String getMPes() {
        return mpes;
    }
    
    public Double getEff() {
        return eff;
    }
    
    public void setEff(Double eff) {
        this.eff = eff;
    }
    
    public void setMPes(String mpes) {
        this.mpes = mpes;
    }
    
    public String getMPep() {
        return mpep;
    }
    
    public void setMPep(String mpep) {
        this.mpep = mpep;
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
    
    public Double getMpa() {
        return mpa;
    }
    
    public void setMpa(Double mpa) {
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
    
    public String getSph() {
        return sph;
    }
    
    public void setSph(String sph) {
        this.sph = sph;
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
    
    public Double getDmeau() {
        return dmeau;
    }
    
    public void setDmeau(Double dmeau) {
        this.dmeau = dmeau;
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
    
    public Double getCic() {
        return cic;
    }
    
    public void setCic(Double cic) {
        this.cic = cic;
    }
    
    public Double getCo() {
        return co;
    }
    
    public void setCo(Double co) {
        this.co = co;
    }
    
    public Double getCt() {
        return ct;
    }
    
    public void setCt(Double ct) {
        this.ct = ct;
    }
    
    public Double getCm() {
        return cm;
    }
    
    public void setCm(Double cm) {
        this.cm = cm;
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
    
    // With lazy fetching this may return an uninitialized proxy; touching its attributes after the
    // entity is detached can fail, depending on the provider.
    public Stationmeteo getStationmeteo() {
        return stationmeteo;
    }
    
    public void setStationmeteo(Stationmeteo stationmeteo) {
        this.stationmeteo = stationmeteo;
    }
    
    // Returns the field itself, not a copy, so changes made through the returned collection act on
    // the entity's collection; it is null for a new Ilot until a collection is set.
    public Collection<Parcelle> getParcelleCollection() {
        return parcelleCollection;
    }
    
    // Replaces the collection reference only; it does not set the ilot attribute on the contained
    // Parcelle objects, which is what the database link follows.
    public void setParcelleCollection(Collection<Parcelle> parcelleCollection) {
        this.parcelleCollection = parcelleCollection;
    }
    
    // Same behaviour as getParcelleCollection: the live field is returned, and it is null until
    // set or loaded.
    public Collection<Resultatsiphy> getResultatsiphyCollection() {
        return resultatsiphyCollection;
    }
    
    // Like setParcelleCollection, this does not update the owning ilot attribute of the given
    // Resultatsiphy objects.
    public void setResultatsiphyCollection(Collection<Resultatsiphy> resultatsiphyCollection) {
        this.resultatsiphyCollection = resultatsiphyCollection;
    }
    
    @Override
    public int hashCode() {
        // Only the key feeds the hash, so it stays consistent with equals, which also compares
        // only the key.
        int hash = 0;
        // A null key contributes zero, so every Ilot without a key hashes to 0; with key 7,
        // Integer.hashCode gives 7 and the result is 7.
        hash += (idilot != null ? idilot.hashCode() : 0);
        return hash;
    }
    
    // Two Ilot objects are equal when their keys are equal, and also when both keys are null; no
    // other column or relation is compared.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Ilot)) {
            return false;
        }
        Ilot other = (Ilot) object;
        // Traced cases: both keys null makes both halves false and the method reaches true; this
        // key null and other key 5 hits the first half and returns false; keys 5 and 5 make equals
        // true, so neither half fires and the method returns true.
        if ((this.idilot == null && other.idilot != null) || (this.idilot != null && !this.idilot.equals(other.idilot))) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        // Only the key is printed, so logging an Ilot never touches the lazy relations or the
        // column values; a new Ilot without a key prints idilot=null.
        return "DataBase.Ilot[idilot=" + idilot + "]";
    }
}
