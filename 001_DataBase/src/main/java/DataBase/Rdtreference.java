/*
 * Maps the RDTREFERENCE table to a standalone JPA entity with no links to other entities. Each row
 * has an integer key, an integer dpt and four Double values: copirr, copsec, maisirr and maissec.
 * Named queries fetch rows by any single column. Equality and hashing rely on idrdtref alone.
 */
package DataBase;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "RDTREFERENCE", catalog = "", schema = "")
@NamedQueries({
    // The Double finders use exact equality, so :copirr set to 2.5 returns only rows whose stored
    // value is exactly 2.5.
    @NamedQuery(name = "Rdtreference.findAll", query = "SELECT r FROM Rdtreference r")
    , @NamedQuery(name = "Rdtreference.findByIdrdtref", query = "SELECT r FROM Rdtreference r WHERE r.idrdtref = :idrdtref")
    , @NamedQuery(name = "Rdtreference.findByCopirr", query = "SELECT r FROM Rdtreference r WHERE r.copirr = :copirr")
    , @NamedQuery(name = "Rdtreference.findByCopsec", query = "SELECT r FROM Rdtreference r WHERE r.copsec = :copsec")
    , @NamedQuery(name = "Rdtreference.findByDpt", query = "SELECT r FROM Rdtreference r WHERE r.dpt = :dpt")
    , @NamedQuery(name = "Rdtreference.findByMaisirr", query = "SELECT r FROM Rdtreference r WHERE r.maisirr = :maisirr")
    , @NamedQuery(name = "Rdtreference.findByMaissec", query = "SELECT r FROM Rdtreference r WHERE r.maissec = :maissec")})
public class Rdtreference implements Serializable {

    private static final long serialVersionUID = 1L;
    // Caller-assigned key; the one-argument constructor sets only this field and leaves the others
    // null.
    @Id
    @Basic(optional = false)
    @Column(name = "IDRDTREF", nullable = false)
    private Integer idrdtref;
    // Boxed Doubles: an empty column reads back as null, and unboxing that into a double throws
    // NullPointerException.
    @Column(name = "COPIRR", precision = 52)
    private Double copirr;
    @Column(name = "COPSEC", precision = 52)
    private Double copsec;
    // dpt is the only Integer value column, so findByDpt compares whole numbers.
    @Column(name = "DPT")
    private Integer dpt;
    @Column(name = "MAISIRR", precision = 52)
    private Double maisirr;
    @Column(name = "MAISSEC", precision = 52)
    private Double maissec;

    public Rdtreference() {
    }

    public Rdtreference(Integer idrdtref) {
        this.idrdtref = idrdtref;
    }

    public Integer getIdrdtref() {
        return idrdtref;
    }

    public void setIdrdtref(Integer idrdtref) {
        this.idrdtref = idrdtref;
    }

    public Double getCopirr() {
        return copirr;
    }

    public void setCopirr(Double copirr) {
        this.copirr = copirr;
    }

    public Double getCopsec() {
        return copsec;
    }

    public void setCopsec(Double copsec) {
        this.copsec = copsec;
    }

    public Integer getDpt() {
        return dpt;
    }

    public void setDpt(Integer dpt) {
        this.dpt = dpt;
    }

    public Double getMaisirr() {
        return maisirr;
    }

    public void setMaisirr(Double maisirr) {
        this.maisirr = maisirr;
    }

    public Double getMaissec() {
        return maissec;
    }

    public void setMaissec(Double maissec) {
        this.maissec = maissec;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Id 3 hashes to 3 and null to 0, so equal ids give equal hashes, as equals requires.
        hash += (idrdtref != null ? idrdtref.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Rdtreference)) {
            return false;
        }
        Rdtreference other = (Rdtreference) object;
        // Only idrdtref is compared; rows with different values but the same id are equal.
        if ((this.idrdtref == null && other.idrdtref != null) || (this.idrdtref != null && !this.idrdtref.equals(other.idrdtref))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "App.Rdtreference[idrdtref=" + idrdtref + "]";
    }
    
}
