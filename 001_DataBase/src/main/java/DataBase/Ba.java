/*
 * Maps each BA row to an object with an idba that the application assigns, a required bamin, an
 * optional bamax and a required indice. @XmlRootElement also lets it be bound to XML. Every setter
 * reports its change to registered PropertyChangeListeners. Equality and hashing use idba alone.
 */
package DataBase;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "BA")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Ba.findAll", query = "SELECT b FROM Ba b"),
    @NamedQuery(name = "Ba.findByIdba", query = "SELECT b FROM Ba b WHERE b.idba = :idba"),
    @NamedQuery(name = "Ba.findByBamin", query = "SELECT b FROM Ba b WHERE b.bamin = :bamin"),
    @NamedQuery(name = "Ba.findByBamax", query = "SELECT b FROM Ba b WHERE b.bamax = :bamax"),
    @NamedQuery(name = "Ba.findByIndice", query = "SELECT b FROM Ba b WHERE b.indice = :indice")})
public class Ba implements Serializable {
    // @Transient keeps the listener helper out of the table. Its initializer runs for every
    // instance, including those JPA creates, so the setters can rely on it.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDBA", nullable = false)
    private Integer idba;
    // bamin and indice are primitive ints mapped as NOT NULL, so they can never hold null and
    // default to 0 when not set. bamax is an Integer and may be null.
    @Basic(optional = false)
    @Column(name = "BAMIN", nullable = false)
    private int bamin;
    @Column(name = "BAMAX")
    private Integer bamax;
    @Basic(optional = false)
    @Column(name = "INDICE", nullable = false)
    private int indice;

    public Ba() {
    }

    // Leaves bamin and indice at 0, which is what gets stored if they are not set before
    // persisting.
    public Ba(Integer idba) {
        this.idba = idba;
    }

    // Sets the key together with the two required columns, so the object can be persisted without
    // further setter calls.
    public Ba(Integer idba, int bamin, int indice) {
        this.idba = idba;
        this.bamin = bamin;
        this.indice = indice;
    }

    public Integer getIdba() {
        return idba;
    }

    public void setIdba(Integer idba) {
        Integer oldIdba = this.idba;
        this.idba = idba;
        changeSupport.firePropertyChange("idba", oldIdba, idba);
    }

    public int getBamin() {
        return bamin;
    }

    public void setBamin(int bamin) {
        // The ints are boxed for the event. Equal values send nothing, so setBamin(5) on a Ba
        // already at 5 notifies no listener.
        int oldBamin = this.bamin;
        this.bamin = bamin;
        changeSupport.firePropertyChange("bamin", oldBamin, bamin);
    }

    public Integer getBamax() {
        return bamax;
    }

    public void setBamax(Integer bamax) {
        Integer oldBamax = this.bamax;
        this.bamax = bamax;
        changeSupport.firePropertyChange("bamax", oldBamax, bamax);
    }

    public int getIndice() {
        return indice;
    }

    public void setIndice(int indice) {
        int oldIndice = this.indice;
        this.indice = indice;
        changeSupport.firePropertyChange("indice", oldIndice, indice);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idba != null ? idba.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Ba)) {
            return false;
        }
        Ba other = (Ba) object;
        if ((this.idba == null && other.idba != null) || (this.idba != null && !this.idba.equals(other.idba))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Ba[ idba=" + idba + " ]";
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
