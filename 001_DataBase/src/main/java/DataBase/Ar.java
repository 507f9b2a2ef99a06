/*
 * Maps each AR row to an object with a database-generated key, an optional limestone value and two
 * required links, one to a Calcairecl row and one to an Argilecl row. Ar owns both foreign keys,
 * so setting calcairecl or argilecl here is what writes IDCALCAIRECL and IDCLAYCLASS. Equality and
 * hashing use idar only.
 */
package DataBase;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "AR")
@NamedQueries({
    @NamedQuery(name = "Ar.findAll", query = "SELECT a FROM Ar a"),
    @NamedQuery(name = "Ar.findByIdar", query = "SELECT a FROM Ar a WHERE a.idar = :idar"),
    @NamedQuery(name = "Ar.findByLimestone", query = "SELECT a FROM Ar a WHERE a.limestone = :limestone")})
public class Ar implements Serializable {
    private static final long serialVersionUID = 1L;
    // IDENTITY generation leaves idar null until the database inserts the row. Until then a new Ar
    // hashes to 0 and equals any other unsaved Ar.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "IDAR", nullable = false)
    private Integer idar;
    @Column(name = "LIMESTONE", precision = 52)
    private Double limestone;
    // optional = false together with nullable = false means persisting an Ar with no Calcairecl
    // fails. The value stored is that row's IDCALCAIRE.
    @JoinColumn(name = "IDCALCAIRECL", referencedColumnName = "IDCALCAIRE", nullable = false)
    @ManyToOne(optional = false)
    private Calcairecl calcairecl;
    // Stores Argilecl's IDARGILE in IDCLAYCLASS. Argilecl.arCollection is only the inverse of this
    // link, so adding an Ar there without setting this field saves no link.
    @JoinColumn(name = "IDCLAYCLASS", referencedColumnName = "IDARGILE", nullable = false)
    @ManyToOne(optional = false)
    private Argilecl argilecl;

    public Ar() {
    }

    public Ar(Integer idar) {
        this.idar = idar;
    }

    public Integer getIdar() {
        return idar;
    }

    public void setIdar(Integer idar) {
        this.idar = idar;
    }

    public Double getLimestone() {
        return limestone;
    }

    public void setLimestone(Double limestone) {
        this.limestone = limestone;
    }

    public Calcairecl getCalcairecl() {
        return calcairecl;
    }

    public void setCalcairecl(Calcairecl calcairecl) {
        this.calcairecl = calcairecl;
    }

    public Argilecl getArgilecl() {
        return argilecl;
    }

    public void setArgilecl(Argilecl argilecl) {
        this.argilecl = argilecl;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idar != null ? idar.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Ar)) {
            return false;
        }
        Ar other = (Ar) object;
        if ((this.idar == null && other.idar != null) || (this.idar != null && !this.idar.equals(other.idar))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Ar[idar=" + idar + "]";
    }
    
}
