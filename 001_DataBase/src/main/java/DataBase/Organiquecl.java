/*
 * Maps one row of the ORGANIQUECL table, which holds an integer key assigned by the caller plus a
 * minimum and a maximum integer bound. The inverse side of a one-to-many link exposes the Mo rows
 * whose idorganique field points at this row, and that collection is loaded lazily on first
 * access. Equality and hashing depend only on the key.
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

/**
 * ORGANIQUECL Entity
 */
@Entity
@Table(name = "ORGANIQUECL")
@NamedQueries({
    @NamedQuery(name = "Organiquecl.findAll", query = "SELECT o FROM Organiquecl o"),
    @NamedQuery(name = "Organiquecl.findByIdorganique", query = "SELECT o FROM Organiquecl o WHERE o.idorganique = :idorganique"),
    @NamedQuery(name = "Organiquecl.findByPorganiquemin", query = "SELECT o FROM Organiquecl o WHERE o.porganiquemin = :porganiquemin"),
    @NamedQuery(name = "Organiquecl.findByPorganiquemax", query = "SELECT o FROM Organiquecl o WHERE o.porganiquemax = :porganiquemax")})
public class Organiquecl implements Serializable {
    
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDORGANIQUE", nullable = false)
    private Integer idorganique;
    // The min and max bounds are independent nullable columns. Nothing here checks that min does
    // not exceed max.
    @Column(name = "PORGANIQUEMIN")
    private Integer porganiquemin;
    @Column(name = "PORGANIQUEMAX")
    private Integer porganiquemax;
    // The idorganique field in Mo owns this link, so adding or removing elements in this
    // collection alone does not change the foreign key stored in the database. To change a link,
    // set that field on each Mo.
    @OneToMany(mappedBy = "idorganique", fetch = FetchType.LAZY)
    private Collection<Mo> moCollection;

    public Organiquecl() {
    }

    public Organiquecl(Integer idorganique) {
        this.idorganique = idorganique;
    }

    public Integer getIdorganique() {
        return idorganique;
    }

    public void setIdorganique(Integer idorganique) {
        this.idorganique = idorganique;
    }

    public Integer getPorganiquemin() {
        return porganiquemin;
    }

    public void setPorganiquemin(Integer porganiquemin) {
        this.porganiquemin = porganiquemin;
    }

    public Integer getPorganiquemax() {
        return porganiquemax;
    }

    public void setPorganiquemax(Integer porganiquemax) {
        this.porganiquemax = porganiquemax;
    }

    public Collection<Mo> getMoCollection() {
        return moCollection;
    }

    // Replaces the collection reference itself; the given collection is not copied.
    public void setMoCollection(Collection<Mo> moCollection) {
        this.moCollection = moCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash comes from the key only and is 0 while the key is null.
        hash += (idorganique != null ? idorganique.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Organiquecl)) {
            return false;
        }
        Organiquecl other = (Organiquecl) object;
        // Instances match when both keys are equal or both are null. The bounds and the Mo
        // collection play no part.
        if ((this.idorganique == null && other.idorganique != null) || (this.idorganique != null && !this.idorganique.equals(other.idorganique))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "App.Organiquecl[idorganique=" + idorganique + "]";
    }
    
}
