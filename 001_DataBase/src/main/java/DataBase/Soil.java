/*
 * Maps one row of the SOIL table to a JPA entity keyed by the integer idsoil. It holds the soil's
 * text codes and numeric measurements as nullable wrapper values. Getters and setters only read
 * and write the fields, with no validation, conversion or change events. A lazily fetched
 * one-to-many links each soil to the Parcelle rows that point at it, and the Parcelle side owns
 * that link. The named queries fetch every row or filter on one column by exact match; h and vm
 * have no query. Equality and hashing depend on idsoil alone.
 */
package DataBase;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "SOIL", catalog = "", schema = "")
@NamedQueries({
    @NamedQuery(name = "Soil.findAll", query = "SELECT s FROM Soil s")
    , @NamedQuery(name = "Soil.findByIdsoil", query = "SELECT s FROM Soil s WHERE s.idsoil = :idsoil")
    , @NamedQuery(name = "Soil.findByName", query = "SELECT s FROM Soil s WHERE s.name = :name")
    , @NamedQuery(name = "Soil.findByTexture", query = "SELECT s FROM Soil s WHERE s.texture = :texture")
    , @NamedQuery(name = "Soil.findByApparentdensity", query = "SELECT s FROM Soil s WHERE s.apparentdensity = :apparentdensity")
    , @NamedQuery(name = "Soil.findByBattance", query = "SELECT s FROM Soil s WHERE s.battance = :battance")
    , @NamedQuery(name = "Soil.findByDraine", query = "SELECT s FROM Soil s WHERE s.draine = :draine")
    , @NamedQuery(name = "Soil.findByHydromorphy", query = "SELECT s FROM Soil s WHERE s.hydromorphy = :hydromorphy")
    , @NamedQuery(name = "Soil.findByMethode", query = "SELECT s FROM Soil s WHERE s.methode = :methode")
    , @NamedQuery(name = "Soil.findByNhh", query = "SELECT s FROM Soil s WHERE s.nhh = :nhh")
    , @NamedQuery(name = "Soil.findByP2o5", query = "SELECT s FROM Soil s WHERE s.p2o5 = :p2o5")
    , @NamedQuery(name = "Soil.findByPebbles", query = "SELECT s FROM Soil s WHERE s.pebbles = :pebbles")
    , @NamedQuery(name = "Soil.findByPheau", query = "SELECT s FROM Soil s WHERE s.pheau = :pheau")
    , @NamedQuery(name = "Soil.findByPouvoirfixateur", query = "SELECT s FROM Soil s WHERE s.pouvoirfixateur = :pouvoirfixateur")
    , @NamedQuery(name = "Soil.findByRar", query = "SELECT s FROM Soil s WHERE s.rar = :rar")
    , @NamedQuery(name = "Soil.findByRealclay", query = "SELECT s FROM Soil s WHERE s.realclay = :realclay")
    , @NamedQuery(name = "Soil.findByRealdepth", query = "SELECT s FROM Soil s WHERE s.realdepth = :realdepth")
    , @NamedQuery(name = "Soil.findByReallimestone", query = "SELECT s FROM Soil s WHERE s.reallimestone = :reallimestone")
    , @NamedQuery(name = "Soil.findByRealorganicmatter", query = "SELECT s FROM Soil s WHERE s.realorganicmatter = :realorganicmatter")
    , @NamedQuery(name = "Soil.findByRsh", query = "SELECT s FROM Soil s WHERE s.rsh = :rsh")
    , @NamedQuery(name = "Soil.findByRu", query = "SELECT s FROM Soil s WHERE s.ru = :ru")})
public class Soil implements Serializable {
    // The version id is fixed, so instances serialized by one build can still be read by another
    // as long as the fields stay compatible.
    private static final long serialVersionUID = 1L;
    // Putting @Id on a field makes the provider use field access for the whole entity. Columns and
    // query paths therefore follow field names such as vm, not getter names such as getVM.
    @Id
    @Basic(optional = false)
    @Column(name = "IDSOIL", nullable = false)
    private Integer idsoil;
    // The length of 15 describes the column, but setName does not check it, so a longer name is
    // passed to the database as given. The same holds for every length-limited String column here.
    @Column(name = "NAME", length = 15)
    private String name;
    @Column(name = "TEXTURE", length = 15)
    private String texture;
    // Every Double column here carries the same precision of 52. Like every numeric field in this
    // entity, the value may be null, so a caller unboxing it to a primitive double must check for
    // null first.
    @Column(name = "APPARENTDENSITY", precision = 52)
    private Double apparentdensity;
    @Column(name = "BATTANCE")
    private Integer battance;
    @Column(name = "DRAINE", length = 3)
    private String draine;
    @Column(name = "HYDROMORPHY", length = 3)
    private String hydromorphy;
    @Column(name = "METHODE", length = 15)
    private String methode;
    @Column(name = "NHH", precision = 52)
    private Double nhh;
    @Column(name = "P2O5", precision = 52)
    private Double p2o5;
    @Column(name = "PEBBLES", precision = 52)
    private Double pebbles;
    @Column(name = "PHEAU", precision = 52)
    private Double pheau;
    @Column(name = "POUVOIRFIXATEUR", length = 15)
    private String pouvoirfixateur;
    @Column(name = "RAR", precision = 52)
    private Double rar;
    @Column(name = "REALCLAY", precision = 52)
    private Double realclay;
    @Column(name = "REALDEPTH", precision = 52)
    private Double realdepth;
    @Column(name = "REALLIMESTONE", precision = 52)
    private Double reallimestone;
    @Column(name = "REALORGANICMATTER", precision = 52)
    private Double realorganicmatter;
    @Column(name = "RSH", precision = 52)
    private Double rsh;
    @Column(name = "RU", precision = 52)
    private Double ru;
    // Unlike the other columns, h and vm have no named query, so looking them up needs a separate
    // query.
    @Column(name = "H", precision = 52)
    private Double h;
    @Column(name = "VM", precision = 52)
    private Double vm;
    // mappedBy names the soil field on Parcelle as the owner of the foreign key. Adding to or
    // removing from this collection alone therefore writes nothing; the Parcelle's soil must be
    // set. LAZY defers loading until the collection is first used. On a Soil built with new, the
    // field stays null until setParcelleCollection is called.
    @OneToMany(mappedBy = "soil", fetch = FetchType.LAZY)
    private Collection<Parcelle> parcelleCollection;

    public Soil() {
    }

    public Soil(Integer idsoil) {
        this.idsoil = idsoil;
    }

    public Integer getIdsoil() {
        return idsoil;
    }

    public void setIdsoil(Integer idsoil) {
        this.idsoil = idsoil;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public Double getApparentdensity() {
        return apparentdensity;
    }

    public void setApparentdensity(Double apparentdensity) {
        this.apparentdensity = apparentdensity;
    }

    public Integer getBattance() {
        return battance;
    }

    public void setBattance(Integer battance) {
        this.battance = battance;
    }

    public String getDraine() {
        return draine;
    }

    public void setDraine(String draine) {
        this.draine = draine;
    }

    public String getHydromorphy() {
        return hydromorphy;
    }

    public void setHydromorphy(String hydromorphy) {
        this.hydromorphy = hydromorphy;
    }

    public String getMethode() {
        return methode;
    }

    public void setMethode(String methode) {
        this.methode = methode;
    }

    public Double getNhh() {
        return nhh;
    }

    public void setNhh(Double nhh) {
        this.nhh = nhh;
    }

    public Double getP2o5() {
        return p2o5;
    }

    public void setP2o5(Double p2o5) {
        this.p2o5 = p2o5;
    }

    public Double getPebbles() {
        return pebbles;
    }

    public void setPebbles(Double pebbles) {
        this.pebbles = pebbles;
    }

    public Double getPheau() {
        return pheau;
    }

    public void setPheau(Double pheau) {
        this.pheau = pheau;
    }

    public String getPouvoirfixateur() {
        return pouvoirfixateur;
    }

    public void setPouvoirfixateur(String pouvoirfixateur) {
        this.pouvoirfixateur = pouvoirfixateur;
    }

    public Double getRar() {
        return rar;
    }

    public void setRar(Double rar) {
        this.rar = rar;
    }

    public Double getRealclay() {
        return realclay;
    }

    public void setRealclay(Double realclay) {
        this.realclay = realclay;
    }

    public Double getRealdepth() {
        return realdepth;
    }

    public void setRealdepth(Double realdepth) {
        this.realdepth = realdepth;
    }

    public Double getReallimestone() {
        return reallimestone;
    }

    public void setReallimestone(Double reallimestone) {
        this.reallimestone = reallimestone;
    }

    public Double getRealorganicmatter() {
        return realorganicmatter;
    }

    public void setRealorganicmatter(Double realorganicmatter) {
        this.realorganicmatter = realorganicmatter;
    }

    public Double getRsh() {
        return rsh;
    }

    public void setRsh(Double rsh) {
        this.rsh = rsh;
    }

    public Double getRu() {
        return ru;
    }

    public void setRu(Double ru) {
        this.ru = ru;
    }

    public Double getH() {
        return h;
    }

    public void setH(Double h) {
        this.h = h;
    }

    // The getter and setter spell VM in capitals while the field is vm. With field access this
    // does not change the mapping, but JavaBeans introspection sees the property as VM.
    public Double getVM() {
        return vm;
    }

    public void setVM(Double vm) {
        this.vm = vm;
    }
    
    public Collection<Parcelle> getParcelleCollection() {
        // This returns the live collection reference, not a copy. On a managed entity, the first
        // use of that reference triggers the lazy load.
        return parcelleCollection;
    }

    public void setParcelleCollection(Collection<Parcelle> parcelleCollection) {
        this.parcelleCollection = parcelleCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the id's Integer hash, for example 12 for idsoil 12 and 0 when the id is
        // unset. This matches equals, which compares only idsoil.
        hash += (idsoil != null ? idsoil.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Soil)) {
            return false;
        }
        Soil other = (Soil) object;
        // This rejects the match when exactly one id is null or the ids differ. Two unsaved soils
        // with null ids therefore compare equal, and two soils with idsoil 12 match even if every
        // measurement differs.
        if ((this.idsoil == null && other.idsoil != null) || (this.idsoil != null && !this.idsoil.equals(other.idsoil))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Unlike Sens, there are no spaces inside the brackets, for example
        // DataBase.Soil[idsoil=12].
        return "DataBase.Soil[idsoil=" + idsoil + "]";
    }
    
}
