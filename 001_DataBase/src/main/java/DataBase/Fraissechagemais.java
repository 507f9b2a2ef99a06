/*
 * Maps one drying-cost row to a JPA entity whose setters notify registered
 * PropertyChangeListeners, so a bound Swing view can follow each edit. The humidity bounds, the
 * price and the crop change through setters. Each setter keeps the old value, assigns the new one
 * and fires an event named after the property. The id is only ever read, since the IDENTITY
 * strategy fills it on insert, and equality and hashing rest on that id alone.
 */
package DataBase;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Grain drying cost of a crop for a range of harvest humidity, mapped to FRAISSECHAGEMAIS. New rows
 * are persisted without an id: the database assigns it.
 */
@Entity
@Table(name = "FRAISSECHAGEMAIS", catalog = "", schema = "")
@NamedQueries({
    // Returns every row with no filter, and no ORDER BY, so callers that need a sequence must sort
    // the result themselves.
    @NamedQuery(name = "Fraissechagemais.findAll", query = "SELECT f FROM Fraissechagemais f")})
public class Fraissechagemais implements Serializable {

    // Marked for JPA as not mapped, so the listener registry gets no column and is not part of the
    // persistent state; each instance builds its own registry when it is created.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    private static final long serialVersionUID = 1L;
    // Stays null until the entity is inserted and the database fills it; the class offers no
    // setter, so code cannot assign it by hand.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "ID", nullable = false)
    private Integer id;
    @Column(name = "FRAISSECHAGEMAIS_HUMMIN")
    private Double fraissechagemaisHummin;
    @Column(name = "FRAISSECHAGEMAIS_HUMMAX")
    private Double fraissechagemaisHummax;
    @Column(name = "FRAISSECHAGEMAIS_PRIX")
    private Double fraissechagemaisPrix;
    // Joined on IDCULT and requested lazily, so the crop row is meant to be loaded on first access
    // rather than together with this row.
    @JoinColumn(name = "IDCULT", referencedColumnName = "IDCULT")
    @ManyToOne(fetch = FetchType.LAZY)
    private Crop crop;

    public Fraissechagemais() {
    }

    public Integer getId() {
        return id;
    }

    public Double getFraissechagemaisHummin() {
        return fraissechagemaisHummin;
    }

    // The old value is read before the assignment so that the event carries both;
    // PropertyChangeSupport sends nothing when old and new are equal and non-null.
    public void setFraissechagemaisHummin(Double fraissechagemaisHummin) {
        Double oldFraissechagemaisHummin = this.fraissechagemaisHummin;
        this.fraissechagemaisHummin = fraissechagemaisHummin;
        changeSupport.firePropertyChange("fraissechagemaisHummin", oldFraissechagemaisHummin, fraissechagemaisHummin);
    }

    public Double getFraissechagemaisHummax() {
        return fraissechagemaisHummax;
    }

    public void setFraissechagemaisHummax(Double fraissechagemaisHummax) {
        Double oldFraissechagemaisHummax = this.fraissechagemaisHummax;
        this.fraissechagemaisHummax = fraissechagemaisHummax;
        changeSupport.firePropertyChange("fraissechagemaisHummax", oldFraissechagemaisHummax, fraissechagemaisHummax);
    }

    public Double getFraissechagemaisPrix() {
        return fraissechagemaisPrix;
    }

    public void setFraissechagemaisPrix(Double fraissechagemaisPrix) {
        Double oldFraissechagemaisPrix = this.fraissechagemaisPrix;
        this.fraissechagemaisPrix = fraissechagemaisPrix;
        changeSupport.firePropertyChange("fraissechagemaisPrix", oldFraissechagemaisPrix, fraissechagemaisPrix);
    }

    public Crop getCrop() {
        return crop;
    }

    public void setCrop(Crop crop) {
        Crop oldCrop = this.crop;
        this.crop = crop;
        changeSupport.firePropertyChange("crop", oldCrop, crop);
    }

    @Override
    public int hashCode() {
        // Only the id contributes, so any instance not yet inserted (null id) hashes to 0.
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Instances of another type and null are never equal, since instanceof is false for null.
        if (!(object instanceof Fraissechagemais)) {
            return false;
        }
        Fraissechagemais other = (Fraissechagemais) object;
        // Unequal when exactly one id is null, or when both are set and differ; two instances
        // whose ids are both null compare equal, and the other fields are never compared.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Fraissechagemais[ id=" + id + " ]";
    }

    // Listeners added here receive the events fired by the four setters, with the property name,
    // the old value and the new value.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

}
