/*
 * Maps one PLR row, holding a required plrmin, an optional plrmax and a required indice, to a JPA
 * entity. XmlRootElement lets JAXB marshal it as a root element. Each setter records the old
 * value, assigns the new one and fires a change event through a transient PropertyChangeSupport,
 * so bound listeners follow every field. Identity in equals and hashCode rests on idplr alone.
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
@Table(name = "PLR")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Plr.findAll", query = "SELECT p FROM Plr p")
    , @NamedQuery(name = "Plr.findByIdplr", query = "SELECT p FROM Plr p WHERE p.idplr = :idplr")
    , @NamedQuery(name = "Plr.findByPlrmin", query = "SELECT p FROM Plr p WHERE p.plrmin = :plrmin")
    , @NamedQuery(name = "Plr.findByPlrmax", query = "SELECT p FROM Plr p WHERE p.plrmax = :plrmax")
    , @NamedQuery(name = "Plr.findByIndice", query = "SELECT p FROM Plr p WHERE p.indice = :indice")})
public class Plr implements Serializable {
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDPLR", nullable = false)
    private Integer idplr;
    // These two NOT NULL columns use primitive int. An instance built with the no-arg or
    // one-argument constructor therefore holds 0 in them, not null, until they are set.
    @Basic(optional = false)
    @Column(name = "PLRMIN", nullable = false)
    private int plrmin;
    // plrmax is an Integer, so a NULL column reads back as null. A missing maximum is distinct
    // from 0.
    @Column(name = "PLRMAX")
    private Integer plrmax;
    @Basic(optional = false)
    @Column(name = "INDICE", nullable = false)
    private int indice;

    public Plr() {
    }

    public Plr(Integer idplr) {
        this.idplr = idplr;
    }

    // Fills the key and exactly the two non-null columns, so the instance can be persisted as is.
    // plrmax stays null.
    public Plr(Integer idplr, int plrmin, int indice) {
        this.idplr = idplr;
        this.plrmin = plrmin;
        this.indice = indice;
    }

    public Integer getIdplr() {
        return idplr;
    }

    public void setIdplr(Integer idplr) {
        Integer oldIdplr = this.idplr;
        this.idplr = idplr;
        changeSupport.firePropertyChange("idplr", oldIdplr, idplr);
    }

    public int getPlrmin() {
        return plrmin;
    }

    public void setPlrmin(int plrmin) {
        int oldPlrmin = this.plrmin;
        this.plrmin = plrmin;
        // The int overload of firePropertyChange boxes the values and stays silent when they are
        // equal. For example, setPlrmin(3) when plrmin is already 3 notifies no one.
        changeSupport.firePropertyChange("plrmin", oldPlrmin, plrmin);
    }

    public Integer getPlrmax() {
        return plrmax;
    }

    public void setPlrmax(Integer plrmax) {
        Integer oldPlrmax = this.plrmax;
        this.plrmax = plrmax;
        changeSupport.firePropertyChange("plrmax", oldPlrmax, plrmax);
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
        // The hash is the key's hash, or 0 when unset. For example, idplr 4 hashes to 4.
        hash += (idplr != null ? idplr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Plr)) {
            return false;
        }
        Plr other = (Plr) object;
        // Equality compares only idplr, with two null keys counting as equal. The bounds and
        // indice play no part.
        if ((this.idplr == null && other.idplr != null) || (this.idplr != null && !this.idplr.equals(other.idplr))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Plr[ idplr=" + idplr + " ]";
    }

    // Listeners registered here hear every setter, each under its field name, e.g. "plrmax".
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
