/*
 * Maps the EAB table to a JPA entity keyed by ideab. Each row holds a required integer eabmin, an
 * eabmax that may be null, and a required integer indice. Named queries filter on the key, on
 * either bound or on indice. @XmlRootElement allows JAXB marshalling, and equality uses only
 * ideab.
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
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "EAB", catalog = "", schema = "")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Eab.findAll", query = "SELECT e FROM Eab e"),
    @NamedQuery(name = "Eab.findByIdeab", query = "SELECT e FROM Eab e WHERE e.ideab = :ideab"),
    @NamedQuery(name = "Eab.findByEabmin", query = "SELECT e FROM Eab e WHERE e.eabmin = :eabmin"),
    @NamedQuery(name = "Eab.findByEabmax", query = "SELECT e FROM Eab e WHERE e.eabmax = :eabmax"),
    @NamedQuery(name = "Eab.findByIndice", query = "SELECT e FROM Eab e WHERE e.indice = :indice")})
public class Eab implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDEAB", nullable = false)
    private Integer ideab;
    // This is a primitive int, so it is never null. It defaults to 0 when the entity is built with
    // the shorter constructors.
    @Basic(optional = false)
    @Column(name = "EABMIN", nullable = false)
    private int eabmin;
    // This is an Integer rather than an int, so an absent EABMAX value loads as null.
    @Column(name = "EABMAX")
    private Integer eabmax;
    @Basic(optional = false)
    @Column(name = "INDICE", nullable = false)
    private int indice;

    public Eab() {
    }

    // Leaves eabmin and indice at 0, which their NOT NULL columns accept, so a row built this way
    // persists zeros unless those values are set.
    public Eab(Integer ideab) {
        this.ideab = ideab;
    }

    // Sets the key and both required columns at once; eabmax stays null.
    public Eab(Integer ideab, int eabmin, int indice) {
        this.ideab = ideab;
        this.eabmin = eabmin;
        this.indice = indice;
    }

    public Integer getIdeab() {
        return ideab;
    }

    public void setIdeab(Integer ideab) {
        this.ideab = ideab;
    }

    public int getEabmin() {
        return eabmin;
    }

    public void setEabmin(int eabmin) {
        this.eabmin = eabmin;
    }

    public Integer getEabmax() {
        return eabmax;
    }

    public void setEabmax(Integer eabmax) {
        this.eabmax = eabmax;
    }

    public int getIndice() {
        return indice;
    }

    public void setIndice(int indice) {
        this.indice = indice;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the key's own value, for example 9 for ideab 9, or 0 when the key is unset.
        hash += (ideab != null ? ideab.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Eab)) {
            return false;
        }
        Eab other = (Eab) object;
        // Two instances with null keys compare equal. eabmin, eabmax and indice play no part in
        // the comparison.
        if ((this.ideab == null && other.ideab != null) || (this.ideab != null && !this.ideab.equals(other.ideab))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Eab[ ideab=" + ideab + " ]";
    }
    
}
