/*
 * Maps one row of the NMR table, holding a few short text columns and one decimal value under an
 * integer key that the caller must set, since no generator is declared. Each setter records the
 * old value, assigns the new one and then reports the change to any listeners registered through
 * the add and remove methods, so bound views can observe edits. The listener support object is
 * marked transient for JPA, so it is never written as a column. Identity for equals and hashCode
 * is the key alone.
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

/**
 * NMR Entity
 */
@Entity
@Table(name = "NMR")
@NamedQueries({
    @NamedQuery(name = "Nmr.findAll", query = "SELECT n FROM Nmr n"),
    @NamedQuery(name = "Nmr.findByIdnres", query = "SELECT n FROM Nmr n WHERE n.idnres = :idnres"),
    @NamedQuery(name = "Nmr.findByCulture", query = "SELECT n FROM Nmr n WHERE n.culture = :culture"),
    @NamedQuery(name = "Nmr.findByJachere", query = "SELECT n FROM Nmr n WHERE n.jachere = :jachere"),
    @NamedQuery(name = "Nmr.findByDevenirresidus", query = "SELECT n FROM Nmr n WHERE n.devenirresidus = :devenirresidus"),
    @NamedQuery(name = "Nmr.findByDatenres", query = "SELECT n FROM Nmr n WHERE n.datenres = :datenres"),
    @NamedQuery(name = "Nmr.findByValeurnres", query = "SELECT n FROM Nmr n WHERE n.valeurnres = :valeurnres")})
public class Nmr implements Serializable {
    // This object is created with the entity as its event source, so every event carries this
    // instance. It exists from construction onward, so listeners can be added before any field is
    // set.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDNRES", nullable = false)
    private Integer idnres;
    // The text lengths of 15, 3 and 25 characters bound the column sizes. The setters do not trim
    // longer values.
    @Column(name = "CULTURE", length = 15)
    private String culture;
    @Column(name = "JACHERE", length = 3)
    private String jachere;
    @Column(name = "DEVENIRRESIDUS", length = 25)
    private String devenirresidus;
    @Column(name = "DATENRES", length = 25)
    private String datenres;
    @Column(name = "VALEURNRES", precision = 52)
    private Double valeurnres;

    public Nmr() {
    }

    public Nmr(Integer idnres) {
        this.idnres = idnres;
    }

    public Integer getIdnres() {
        return idnres;
    }

    public void setIdnres(Integer idnres) {
        Integer oldIdnres = this.idnres;
        this.idnres = idnres;
        // The event fires after the assignment, so a listener that reads the getter sees the new
        // value. PropertyChangeSupport sends nothing when the old and new values are equal and
        // non-null.
        changeSupport.firePropertyChange("idnres", oldIdnres, idnres);
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        String oldCulture = this.culture;
        this.culture = culture;
        changeSupport.firePropertyChange("culture", oldCulture, culture);
    }

    public String getJachere() {
        return jachere;
    }

    public void setJachere(String jachere) {
        String oldJachere = this.jachere;
        this.jachere = jachere;
        changeSupport.firePropertyChange("jachere", oldJachere, jachere);
    }

    public String getDevenirresidus() {
        return devenirresidus;
    }

    public void setDevenirresidus(String devenirresidus) {
        String oldDevenirresidus = this.devenirresidus;
        this.devenirresidus = devenirresidus;
        changeSupport.firePropertyChange("devenirresidus", oldDevenirresidus, devenirresidus);
    }

    public String getDatenres() {
        return datenres;
    }

    public void setDatenres(String datenres) {
        String oldDatenres = this.datenres;
        this.datenres = datenres;
        changeSupport.firePropertyChange("datenres", oldDatenres, datenres);
    }

    public Double getValeurnres() {
        return valeurnres;
    }

    public void setValeurnres(Double valeurnres) {
        Double oldValeurnres = this.valeurnres;
        this.valeurnres = valeurnres;
        changeSupport.firePropertyChange("valeurnres", oldValeurnres, valeurnres);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash comes from idnres only, and a null id hashes to 0.
        hash += (idnres != null ? idnres.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Nmr)) {
            return false;
        }
        Nmr other = (Nmr) object;
        // Only idnres is compared, so two rows that differ in every other column are equal when
        // their ids match, and two null ids also match.
        if ((this.idnres == null && other.idnres != null) || (this.idnres != null && !this.idnres.equals(other.idnres))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "App.Nmr[idnres=" + idnres + "]";
    }

    // Listeners registered here receive an event from every setter, including setIdnres.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
