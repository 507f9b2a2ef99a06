/*
 * Maps each ACTIVEMATTER row to an object. The object holds an integer key that the application
 * assigns, a name of up to 40 characters and six nullable numeric columns. It also holds the
 * Detailpesticides rows that point back at it. The named queries fetch all rows, or filter by
 * exact equality on one column. JPA fills the fields directly because the @Id sits on a field.
 * Equality and hashing rest on the key alone, so an instance should get its key before it goes
 * into a hash-based collection.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ACTIVEMATTER")
@NamedQueries({
    // JPQL here names the field IdMatAct rather than the getId property, because field access is
    // in force. Renaming the field means editing this query too.
    @NamedQuery(name = "Activematter.findAll", query = "SELECT a FROM Activematter a"),
    @NamedQuery(name = "Activematter.findByIdMatAct", query = "SELECT a FROM Activematter a WHERE a.IdMatAct = :IdMatAct"),
    @NamedQuery(name = "Activematter.findByName", query = "SELECT a FROM Activematter a WHERE a.name = :name"),
    @NamedQuery(name = "Activematter.findByAquatox", query = "SELECT a FROM Activematter a WHERE a.aquatox = :aquatox"),
    @NamedQuery(name = "Activematter.findByCoefnrj", query = "SELECT a FROM Activematter a WHERE a.coefnrj = :coefnrj"),
    @NamedQuery(name = "Activematter.findByDja", query = "SELECT a FROM Activematter a WHERE a.dja = :dja"),
    @NamedQuery(name = "Activematter.findByDt50", query = "SELECT a FROM Activematter a WHERE a.dt50 = :dt50"),
    @NamedQuery(name = "Activematter.findByKh", query = "SELECT a FROM Activematter a WHERE a.kh = :kh"),
    @NamedQuery(name = "Activematter.findByKoc", query = "SELECT a FROM Activematter a WHERE a.koc = :koc")})
public class Activematter implements Serializable {
    private static final long serialVersionUID = 1L;
    // No generated value is declared, so the caller must set IdMatAct before persisting; JPA will
    // not fill it in.
    @Id
    @Basic(optional = false)
    @Column(name = "IDMATACT", nullable = false)
    private Integer IdMatAct;
    @Column(name = "NAME", length = 40)
    private String name;
    @Column(name = "AQUATOX")
    private Double aquatox;
    @Column(name = "COEFNRJ")
    private Double coefnrj;
    @Column(name = "DJA")
    private Double dja;
    @Column(name = "DT50")
    private Double dt50;
    @Column(name = "KH")
    private Double kh;
    @Column(name = "KOC")
    private Double koc;
    // Detailpesticides owns the foreign key (mappedBy), so only its activematter side writes the
    // link. With CascadeType.ALL, persisting or removing an Activematter does the same to each
    // Detailpesticides in this collection. The collection is requested lazily rather than loaded
    // with the row.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "activematter", fetch = FetchType.LAZY)
    private Collection<Detailpesticides> detailpesticidesCollection;

    public Activematter() {
    }

    public Activematter(Integer IdMatAct) {
        this.IdMatAct = IdMatAct;
    }

    public Integer getId() {
        return IdMatAct;
    }

    public void setId(Integer IdMatAct) {
        this.IdMatAct = IdMatAct;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getAquatox() {
        return aquatox;
    }

    public void setAquatox(Double aquatox) {
        this.aquatox = aquatox;
    }

    public Double getCoefnrj() {
        return coefnrj;
    }

    public void setCoefnrj(Double coefnrj) {
        this.coefnrj = coefnrj;
    }

    public Double getDja() {
        return dja;
    }

    public void setDja(Double dja) {
        this.dja = dja;
    }

    public Double getDt50() {
        return dt50;
    }

    public void setDt50(Double dt50) {
        this.dt50 = dt50;
    }

    public Double getKh() {
        return kh;
    }

    public void setKh(Double kh) {
        this.kh = kh;
    }

    public Double getKoc() {
        return koc;
    }

    public void setKoc(Double koc) {
        this.koc = koc;
    }

    public Collection<Detailpesticides> getDetailpesticidesCollection() {
        return detailpesticidesCollection;
    }

    public void setDetailpesticidesCollection(Collection<Detailpesticides> detailpesticidesCollection) {
        this.detailpesticidesCollection = detailpesticidesCollection;
    }

    @Override
    public int hashCode() {
        // Returns the key's own hash, for example 7 for key 7, or 0 when the key is null.
        int hash = 0;
        hash += (IdMatAct != null ? IdMatAct.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Activematter)) {
            return false;
        }
        Activematter other = (Activematter) object;
        // Only the key is compared, so names and numbers are ignored. Two objects whose keys are
        // both null count as equal, and a null argument fails the instanceof test above.
        if ((this.IdMatAct == null && other.IdMatAct != null) || (this.IdMatAct != null && !this.IdMatAct.equals(other.IdMatAct))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "App.Activematter[id=" + IdMatAct + "]";
    }
    
}
