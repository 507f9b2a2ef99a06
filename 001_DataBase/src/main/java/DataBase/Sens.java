/*
 * Maps one row of the SENS table to a JPA entity whose integer id idsens is the primary key and
 * the sole basis of equality and hashing. Each setter stores the new value and then reports the
 * change through a shared PropertyChangeSupport, so listeners registered with
 * addPropertyChangeListener see each update as it happens. The class-level named queries fetch
 * every row or filter on one column by exact match. @XmlRootElement lets JAXB marshal an instance
 * as a root element.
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
@Table(name = "SENS", catalog = "", schema = "")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Sens.findAll", query = "SELECT s FROM Sens s")
    , @NamedQuery(name = "Sens.findByIdsens", query = "SELECT s FROM Sens s WHERE s.idsens = :idsens")
    , @NamedQuery(name = "Sens.findByBattance", query = "SELECT s FROM Sens s WHERE s.battance = :battance")
    , @NamedQuery(name = "Sens.findByPente", query = "SELECT s FROM Sens s WHERE s.pente = :pente")
    , @NamedQuery(name = "Sens.findByErodabilitymin", query = "SELECT s FROM Sens s WHERE s.erodabilitymin = :erodabilitymin")
    , @NamedQuery(name = "Sens.findByErodabilitymax", query = "SELECT s FROM Sens s WHERE s.erodabilitymax = :erodabilitymax")
    , @NamedQuery(name = "Sens.findByPrecipitation", query = "SELECT s FROM Sens s WHERE s.precipitation = :precipitation")
    , @NamedQuery(name = "Sens.findBySens", query = "SELECT s FROM Sens s WHERE s.sens = :sens")})
public class Sens implements Serializable {
    // The JPA @Transient keeps this out of the SENS columns. It is not the Java transient
    // modifier, so it still takes part in Java serialization of the entity. Because the field
    // initializer creates it, every instance has one, including instances the persistence provider
    // builds through the no-argument constructor.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDSENS", nullable = false)
    private Integer idsens;
    @Column(name = "BATTANCE")
    private Integer battance;
    @Column(name = "PENTE", length = 20)
    private String pente;
    @Column(name = "ERODABILITYMIN")
    private Integer erodabilitymin;
    @Column(name = "ERODABILITYMAX")
    private Integer erodabilitymax;
    @Column(name = "PRECIPITATION")
    private Integer precipitation;
    @Column(name = "SENS")
    private Integer sens;

    public Sens() {
    }

    public Sens(Integer idsens) {
        this.idsens = idsens;
    }

    public Integer getIdsens() {
        return idsens;
    }

    public void setIdsens(Integer idsens) {
        Integer oldIdsens = this.idsens;
        this.idsens = idsens;
        // The field is assigned before the event fires, so a listener that calls getIdsens already
        // sees the new id. PropertyChangeSupport skips the event when the old and new values are
        // equal and both non-null, for example when 7 is set over 7. The other setters follow the
        // same order.
        changeSupport.firePropertyChange("idsens", oldIdsens, idsens);
    }

    public Integer getBattance() {
        return battance;
    }

    public void setBattance(Integer battance) {
        Integer oldBattance = this.battance;
        this.battance = battance;
        changeSupport.firePropertyChange("battance", oldBattance, battance);
    }

    public String getPente() {
        return pente;
    }

    public void setPente(String pente) {
        String oldPente = this.pente;
        this.pente = pente;
        changeSupport.firePropertyChange("pente", oldPente, pente);
    }

    public Integer getErodabilitymin() {
        return erodabilitymin;
    }

    public void setErodabilitymin(Integer erodabilitymin) {
        Integer oldErodabilitymin = this.erodabilitymin;
        this.erodabilitymin = erodabilitymin;
        changeSupport.firePropertyChange("erodabilitymin", oldErodabilitymin, erodabilitymin);
    }

    public Integer getErodabilitymax() {
        return erodabilitymax;
    }

    public void setErodabilitymax(Integer erodabilitymax) {
        Integer oldErodabilitymax = this.erodabilitymax;
        this.erodabilitymax = erodabilitymax;
        changeSupport.firePropertyChange("erodabilitymax", oldErodabilitymax, erodabilitymax);
    }

    public Integer getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(Integer precipitation) {
        Integer oldPrecipitation = this.precipitation;
        this.precipitation = precipitation;
        changeSupport.firePropertyChange("precipitation", oldPrecipitation, precipitation);
    }

    public Integer getSens() {
        return sens;
    }

    public void setSens(Integer sens) {
        Integer oldSens = this.sens;
        this.sens = sens;
        changeSupport.firePropertyChange("sens", oldSens, sens);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the id's own Integer hash, so id 5 gives 5 and a null id gives 0. It must
        // stay in step with equals, which also looks only at idsens.
        hash += (idsens != null ? idsens.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Sens)) {
            return false;
        }
        Sens other = (Sens) object;
        // This returns false when exactly one id is null or the ids differ. Two instances with
        // null ids therefore compare equal, and two with id 5 match whatever their other columns
        // hold.
        if ((this.idsens == null && other.idsens != null) || (this.idsens != null && !this.idsens.equals(other.idsens))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the id is shown, with spaces inside the brackets, for example DataBase.Sens[
        // idsens=5 ].
        return "DataBase.Sens[ idsens=" + idsens + " ]";
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
