/*
 * Maps a DH row, keyed by iddh, that holds a Double dh value with its unit text. It also has
 * optional lazy links to a Crop through IDCULT and to a Pesticides row through IDPEST. Every
 * setter records the previous value, assigns the new one and fires a property change named after
 * the field, so listeners registered with addPropertyChangeListener can follow edits. Named
 * queries filter on the key, the value or the unit, and equality and hashing use only iddh.
 */
package DataBase;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "DH", catalog = "", schema = "")
@NamedQueries({
    @NamedQuery(name = "Dh.findAll", query = "SELECT d FROM Dh d"),
    @NamedQuery(name = "Dh.findByIddh", query = "SELECT d FROM Dh d WHERE d.iddh = :iddh"),
    @NamedQuery(name = "Dh.findByDh", query = "SELECT d FROM Dh d WHERE d.dh = :dh"),
    @NamedQuery(name = "Dh.findByUnite", query = "SELECT d FROM Dh d WHERE d.unite = :unite")})
public class Dh implements Serializable {
    
    // @Transient excludes this field from persistence. Its event source is this entity, so every
    // event reports this Dh.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDDH", nullable = false)
    private Integer iddh;
    @Column(name = "DH", precision = 52)
    private Double dh;
    @Column(name = "UNITE", length = 15)
    private String unite;
    // Both joins leave optional at its default, so a row may reference a crop, a pesticide, both
    // or neither.
    @JoinColumn(name = "IDCULT", referencedColumnName = "IDCULT")
    @ManyToOne(fetch = FetchType.LAZY)
    private Crop idcult;
    @JoinColumn(name = "IDPEST", referencedColumnName = "IDPEST")
    @ManyToOne(fetch = FetchType.LAZY)
    private Pesticides idpest;

    public Dh() {
    }

    public Dh(Integer iddh) {
        this.iddh = iddh;
    }

    public Integer getIddh() {
        return iddh;
    }

    public void setIddh(Integer iddh) {
        // The old value is captured first so the event carries both values. No event fires when
        // the old and new values are equal and non-null.
        Integer oldIddh = this.iddh;
        this.iddh = iddh;
        changeSupport.firePropertyChange("iddh", oldIddh, iddh);
    }

    public Double getDh() {
        return dh;
    }

    public void setDh(Double dh) {
        Double oldDh = this.dh;
        this.dh = dh;
        changeSupport.firePropertyChange("dh", oldDh, dh);
    }

    public String getUnite() {
        return unite;
    }

    public void setUnite(String unite) {
        String oldUnite = this.unite;
        this.unite = unite;
        changeSupport.firePropertyChange("unite", oldUnite, unite);
    }

    public Crop getIdcult() {
        return idcult;
    }

    // Crop.equals compares the old and new Crop objects to decide whether an event fires.
    public void setIdcult(Crop idcult) {
        Crop oldIdcult = this.idcult;
        this.idcult = idcult;
        changeSupport.firePropertyChange("idcult", oldIdcult, idcult);
    }

    public Pesticides getIdpest() {
        return idpest;
    }

    public void setIdpest(Pesticides idpest) {
        Pesticides oldIdpest = this.idpest;
        this.idpest = idpest;
        changeSupport.firePropertyChange("idpest", oldIdpest, idpest);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the key's own value, for example 5 for iddh 5, or 0 when the key is unset.
        hash += (iddh != null ? iddh.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Dh)) {
            return false;
        }
        Dh other = (Dh) object;
        // Two instances whose keys are both null compare equal. A non-null key must equal the
        // other key.
        if ((this.iddh == null && other.iddh != null) || (this.iddh != null && !this.iddh.equals(other.iddh))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "App.Dh[iddh=" + iddh + "]";
    }

    // Each setter notifies the listeners registered here, using the field name as the property
    // name.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
