/*
 * Maps rows of the CALCAIRECL table to a JPA entity holding an integer identifier, a minimum and a
 * maximum value, and the Ar entities that point back to it. Named queries look rows up by each
 * column. The scalar setters report changes to registered PropertyChangeListener objects through
 * one shared PropertyChangeSupport, while equality and hashing rest on the identifier alone.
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
@Table(name = "CALCAIRECL")
@NamedQueries({
    @NamedQuery(name = "Calcairecl.findAll", query = "SELECT c FROM Calcairecl c"),
    @NamedQuery(name = "Calcairecl.findByIdcalcaire", query = "SELECT c FROM Calcairecl c WHERE c.idcalcaire = :idcalcaire"),
    @NamedQuery(name = "Calcairecl.findByPcalcairemin", query = "SELECT c FROM Calcairecl c WHERE c.pcalcairemin = :pcalcairemin"),
    @NamedQuery(name = "Calcairecl.findByPcalcairemax", query = "SELECT c FROM Calcairecl c WHERE c.pcalcairemax = :pcalcairemax")})
public class Calcairecl implements Serializable {
    // Excluded from persistence by @Transient; the three scalar setters fire through this one
    // instance to listeners added with addPropertyChangeListener.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDCALCAIRE",nullable = false)
    private Integer idcalcaire;
    @Column(name = "PCALCAIREMIN")
    private Integer pcalcairemin;
    @Column(name = "PCALCAIREMAX")
    private Integer pcalcairemax;
    // Inverse side of the relation: the Ar field named calcairecl owns the foreign key, and
    // CascadeType.ALL passes persist, merge, remove, refresh and detach from this row on to its Ar
    // rows.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "calcairecl")
    private Collection<Ar> arCollection;

    public Calcairecl() {
    }

    public Calcairecl(Integer idcalcaire) {
        this.idcalcaire = idcalcaire;
    }

    public Integer getIdcalcaire() {
        return idcalcaire;
    }

    // PropertyChangeSupport sends no event when the old and new values are equal and non-null, so
    // setting the same identifier twice notifies listeners only once.
    public void setIdcalcaire(Integer idcalcaire) {
        Integer oldIdcalcaire = this.idcalcaire;
        this.idcalcaire = idcalcaire;
        changeSupport.firePropertyChange("idcalcaire", oldIdcalcaire, idcalcaire);
    }

    public Integer getPcalcairemin() {
        return pcalcairemin;
    }

    public void setPcalcairemin(Integer pcalcairemin) {
        Integer oldPcalcairemin = this.pcalcairemin;
        this.pcalcairemin = pcalcairemin;
        changeSupport.firePropertyChange("pcalcairemin", oldPcalcairemin, pcalcairemin);
    }

    public Integer getPcalcairemax() {
        return pcalcairemax;
    }

    public void setPcalcairemax(Integer pcalcairemax) {
        Integer oldPcalcairemax = this.pcalcairemax;
        this.pcalcairemax = pcalcairemax;
        changeSupport.firePropertyChange("pcalcairemax", oldPcalcairemax, pcalcairemax);
    }

    public Collection<Ar> getArCollection() {
        return arCollection;
    }

    // Unlike the other setters, this replaces the collection without firing a property change.
    public void setArCollection(Collection<Ar> arCollection) {
        this.arCollection = arCollection;
    }

    // Uses only the identifier, like equals: an Integer hashes to its own value, so id 7 gives 7
    // and a null id gives 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idcalcaire != null ? idcalcaire.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Calcairecl)) {
            return false;
        }
        // new Calcairecl(3) equals any other Calcairecl with id 3, whatever its min, max or Ar
        // values; the instanceof test above also returns false for null.
        Calcairecl other = (Calcairecl) object;
        if ((this.idcalcaire == null && other.idcalcaire != null) || (this.idcalcaire != null && !this.idcalcaire.equals(other.idcalcaire))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Calcairecl[idcalcaire=" + idcalcaire + "]";
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
