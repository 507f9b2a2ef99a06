/*
 * Maps table EXC to a JPA entity that can also be written as an XML root element, holding a
 * required excmin, an optional excmax and a required indice under an integer key. Each setter
 * stores the new value and then reports the change through a per-instance PropertyChangeSupport to
 * listeners registered with the add and remove methods. Named queries select rows by any single
 * column, and equality and hashing depend on the key alone.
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
@Table(name = "EXC")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Exc.findAll", query = "SELECT e FROM Exc e"),
    @NamedQuery(name = "Exc.findByIdexc", query = "SELECT e FROM Exc e WHERE e.idexc = :idexc"),
    @NamedQuery(name = "Exc.findByExcmin", query = "SELECT e FROM Exc e WHERE e.excmin = :excmin"),
    @NamedQuery(name = "Exc.findByExcmax", query = "SELECT e FROM Exc e WHERE e.excmax = :excmax"),
    @NamedQuery(name = "Exc.findByIndice", query = "SELECT e FROM Exc e WHERE e.indice = :indice")})
public class Exc implements Serializable {
    // @Transient keeps the listener support out of the EXC table, so it serves only in-memory
    // notification.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDEXC", nullable = false)
    private Integer idexc;
    // excmin and indice are primitive and required, so they read 0 until set. excmax is an Integer
    // and may be null.
    @Basic(optional = false)
    @Column(name = "EXCMIN", nullable = false)
    private int excmin;
    @Column(name = "EXCMAX")
    private Integer excmax;
    @Basic(optional = false)
    @Column(name = "INDICE", nullable = false)
    private int indice;

    public Exc() {
    }

    public Exc(Integer idexc) {
        this.idexc = idexc;
    }

    // Sets the three required values, leaves excmax null and fires no events, since no listener
    // exists yet.
    public Exc(Integer idexc, int excmin, int indice) {
        this.idexc = idexc;
        this.excmin = excmin;
        this.indice = indice;
    }

    public Integer getIdexc() {
        return idexc;
    }

    public void setIdexc(Integer idexc) {
        Integer oldIdexc = this.idexc;
        this.idexc = idexc;
        changeSupport.firePropertyChange("idexc", oldIdexc, idexc);
    }

    public int getExcmin() {
        return excmin;
    }

    public void setExcmin(int excmin) {
        int oldExcmin = this.excmin;
        this.excmin = excmin;
        // An event goes out only when the value changes. Setting 3 to 3 sends nothing, while 3 to
        // 7 sends one event with old value 3 and new value 7.
        changeSupport.firePropertyChange("excmin", oldExcmin, excmin);
    }

    public Integer getExcmax() {
        return excmax;
    }

    public void setExcmax(Integer excmax) {
        Integer oldExcmax = this.excmax;
        this.excmax = excmax;
        // excmax can move to or from null, and any call where either value is null is reported,
        // even null to null.
        changeSupport.firePropertyChange("excmax", oldExcmax, excmax);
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
        // Hash and equality use only idexc, so changing the key while the instance is in a
        // hash-based collection leaves it under its old hash.
        hash += (idexc != null ? idexc.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Exc)) {
            return false;
        }
        Exc other = (Exc) object;
        // Returns false when exactly one key is null or the two keys differ, and two instances
        // with null keys compare equal.
        if ((this.idexc == null && other.idexc != null) || (this.idexc != null && !this.idexc.equals(other.idexc))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Exc[ idexc=" + idexc + " ]";
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
