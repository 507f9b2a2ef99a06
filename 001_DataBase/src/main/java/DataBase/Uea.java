/*
 * Maps a UEA row holding ueamin, an optional ueamax and indice under a caller-assigned iduea, and
 * exposes each column as a JavaBeans bound property. Every setter stores the new value and then
 * reports the change through a shared PropertyChangeSupport, so registered listeners hear about
 * edits made through the setters. JPA fills the annotated fields directly, so loading from the
 * database fires no events.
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
@Table(name = "UEA")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Uea.findAll", query = "SELECT u FROM Uea u")
    , @NamedQuery(name = "Uea.findByIduea", query = "SELECT u FROM Uea u WHERE u.iduea = :iduea")
    , @NamedQuery(name = "Uea.findByUeamin", query = "SELECT u FROM Uea u WHERE u.ueamin = :ueamin")
    , @NamedQuery(name = "Uea.findByUeamax", query = "SELECT u FROM Uea u WHERE u.ueamax = :ueamax")
    , @NamedQuery(name = "Uea.findByIndice", query = "SELECT u FROM Uea u WHERE u.indice = :indice")})
public class Uea implements Serializable {

    // Holds the listeners. @Transient keeps it out of the mapping. It is created with every
    // instance, including those JPA builds through the no-argument constructor.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDUEA", nullable = false)
    private Integer iduea;
    // ueamin and indice are primitive ints on not-null columns, so they read 0 on a new instance
    // until set; ueamax is an Integer and may stay null.
    @Basic(optional = false)
    @Column(name = "UEAMIN", nullable = false)
    private int ueamin;
    @Column(name = "UEAMAX")
    private Integer ueamax;
    @Basic(optional = false)
    @Column(name = "INDICE", nullable = false)
    private int indice;

    public Uea() {
    }

    public Uea(Integer iduea) {
        this.iduea = iduea;
    }

    // Assigns the required columns directly, so no change events fire during construction.
    public Uea(Integer iduea, int ueamin, int indice) {
        this.iduea = iduea;
        this.ueamin = ueamin;
        this.indice = indice;
    }

    public Integer getIduea() {
        return iduea;
    }

    public void setIduea(Integer iduea) {
        Integer oldIduea = this.iduea;
        this.iduea = iduea;
        changeSupport.firePropertyChange("iduea", oldIduea, iduea);
    }

    public int getUeamin() {
        return ueamin;
    }

    public void setUeamin(int ueamin) {
        // The old value is captured before assignment so the event carries both;
        // firePropertyChange skips the event when they are equal, so setUeamin(5) on a ueamin
        // already at 5 notifies nobody.
        int oldUeamin = this.ueamin;
        this.ueamin = ueamin;
        changeSupport.firePropertyChange("ueamin", oldUeamin, ueamin);
    }

    public Integer getUeamax() {
        return ueamax;
    }

    public void setUeamax(Integer ueamax) {
        Integer oldUeamax = this.ueamax;
        this.ueamax = ueamax;
        changeSupport.firePropertyChange("ueamax", oldUeamax, ueamax);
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
        hash += (iduea != null ? iduea.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Uea)) {
            return false;
        }
        Uea other = (Uea) object;
        if ((this.iduea == null && other.iduea != null) || (this.iduea != null && !this.iduea.equals(other.iduea))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Uea[ iduea=" + iduea + " ]";
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
