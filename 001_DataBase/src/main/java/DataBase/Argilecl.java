/*
 * Maps each ARGILECL row: a key that the application assigns, plus nullable pargilemin and
 * pargilemax integers. It also lists the Ar rows that reference it through their argilecl field.
 * Its scalar setters report changes to registered PropertyChangeListeners, so bound views can
 * follow edits. The collection setter reports nothing. Equality and hashing use idargile alone.
 */
package DataBase;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "ARGILECL")
@NamedQueries({
    @NamedQuery(name = "Argilecl.findAll", query = "SELECT a FROM Argilecl a"),
    @NamedQuery(name = "Argilecl.findByIdargile", query = "SELECT a FROM Argilecl a WHERE a.idargile = :idargile"),
    @NamedQuery(name = "Argilecl.findByPargilemin", query = "SELECT a FROM Argilecl a WHERE a.pargilemin = :pargilemin"),
    @NamedQuery(name = "Argilecl.findByPargilemax", query = "SELECT a FROM Argilecl a WHERE a.pargilemax = :pargilemax")})
public class Argilecl implements Serializable {
    // @Transient keeps this helper out of the table. The initializer also runs when JPA builds the
    // object through the no-argument constructor, so the setters never see it null.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDARGILE", nullable = false)
    private Integer idargile;
    @Column(name = "PARGILEMIN")
    private Integer pargilemin;
    @Column(name = "PARGILEMAX")
    private Integer pargilemax;
    // Cascade ALL passes persist, merge and remove from an Argilecl on to each Ar listed here, so
    // removing an Argilecl also removes its Ar rows.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "argilecl")
    private Collection<Ar> arCollection;

    public Argilecl() {
    }

    public Argilecl(Integer idargile) {
        this.idargile = idargile;
    }

    public Integer getIdargile() {
        return idargile;
    }

    public void setIdargile(Integer idargile) {
        // Captures the old value before overwriting it, so the event carries both.
        // PropertyChangeSupport sends nothing when old and new are equal and non-null, for example
        // setIdargile(3) on an object already holding 3.
        Integer oldIdargile = this.idargile;
        this.idargile = idargile;
        changeSupport.firePropertyChange("idargile", oldIdargile, idargile);
    }

    public Integer getPargilemin() {
        return pargilemin;
    }

    public void setPargilemin(Integer pargilemin) {
        Integer oldPargilemin = this.pargilemin;
        this.pargilemin = pargilemin;
        changeSupport.firePropertyChange("pargilemin", oldPargilemin, pargilemin);
    }

    public Integer getPargilemax() {
        return pargilemax;
    }

    public void setPargilemax(Integer pargilemax) {
        Integer oldPargilemax = this.pargilemax;
        this.pargilemax = pargilemax;
        changeSupport.firePropertyChange("pargilemax", oldPargilemax, pargilemax);
    }

    public Collection<Ar> getArCollection() {
        return arCollection;
    }

    // No event is fired for the collection, so listeners see only the three scalar properties.
    public void setArCollection(Collection<Ar> arCollection) {
        this.arCollection = arCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (this.idargile != null ? this.idargile.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Argilecl)) {
            return false;
        }
        Argilecl other = (Argilecl) object;
        if ((this.idargile == null && other.idargile != null) || (this.idargile != null && !this.idargile.equals(other.idargile))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Argilecl[idargile=" + idargile + "]";
    }

    // Listeners added here receive events from all three scalar setters. The same listener added
    // twice is notified twice.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
