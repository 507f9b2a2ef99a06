/*
 * Maps one PLURI_CROP row, which ties a crop to a family through two required lazy joins (ID_CROP
 * to Crop.IDCULT and ID_FAMILY to Famille.IDFA). The row also stores CROP and FAMILY text columns.
 * Each setter stores the old value, assigns the new one and fires a change event through a
 * transient PropertyChangeSupport. Neither join cascades, so persisting or removing this row never
 * writes the linked Crop or Famille. Equality rests on idPluriCrop alone.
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
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "PLURI_CROP")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "PluriCrop.findAll", query = "SELECT p FROM PluriCrop p")
    , @NamedQuery(name = "PluriCrop.findByIdPluriCrop", query = "SELECT p FROM PluriCrop p WHERE p.idPluriCrop = :idPluriCrop")
    , @NamedQuery(name = "PluriCrop.findByCrop", query = "SELECT p FROM PluriCrop p WHERE p.crop = :crop")
    , @NamedQuery(name = "PluriCrop.findByFamily", query = "SELECT p FROM PluriCrop p WHERE p.family = :family")})
public class PluriCrop implements Serializable {
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private static final long serialVersionUID = 1L;
    // The key has no generated value and must be assigned by the caller before persist.
    @Id
    @Basic(optional = false)
    @Column(name = "ID_PLURI_CROP", nullable = false)
    private Integer idPluriCrop;
    // The CROP and FAMILY text columns are stored apart from the idCrop and idFamily links.
    // Setting one does not change the other.
    @Column(name = "CROP", length = 30)
    private String crop;
    @Column(name = "FAMILY", length = 30)
    private String family;
    // optional=false and nullable=false make this link required. A PluriCrop needs a Famille set
    // before it is persisted or the insert will not pass the column constraint.
    @JoinColumn(name = "ID_FAMILY", referencedColumnName = "IDFA", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Famille idFamily;
    // The same required rule holds for the crop link. Being lazy, the Crop is loaded only when
    // first accessed.
    @JoinColumn(name = "ID_CROP", referencedColumnName = "IDCULT", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Crop idCrop;

    public PluriCrop() {
    }

    // Sets only the key. Both required links still have to be set before this instance can be
    // stored.
    public PluriCrop(Integer idPluriCrop) {
        this.idPluriCrop = idPluriCrop;
    }

    public Integer getIdPluriCrop() {
        return idPluriCrop;
    }

    public void setIdPluriCrop(Integer idPluriCrop) {
        Integer oldIdPluriCrop = this.idPluriCrop;
        this.idPluriCrop = idPluriCrop;
        changeSupport.firePropertyChange("idPluriCrop", oldIdPluriCrop, idPluriCrop);
    }

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        String oldCrop = this.crop;
        this.crop = crop;
        changeSupport.firePropertyChange("crop", oldCrop, crop);
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        String oldFamily = this.family;
        this.family = family;
        changeSupport.firePropertyChange("family", oldFamily, family);
    }

    public Famille getIdFamily() {
        return idFamily;
    }

    public void setIdFamily(Famille idFamily) {
        Famille oldIdFamily = this.idFamily;
        this.idFamily = idFamily;
        // Old and new are compared through Famille.equals. A replacement that is equal to the
        // current family fires no event.
        changeSupport.firePropertyChange("idFamily", oldIdFamily, idFamily);
    }

    public Crop getIdCrop() {
        return idCrop;
    }

    public void setIdCrop(Crop idCrop) {
        Crop oldIdCrop = this.idCrop;
        this.idCrop = idCrop;
        changeSupport.firePropertyChange("idCrop", oldIdCrop, idCrop);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the key's hash, or 0 when unset. For example, idPluriCrop 9 hashes to 9.
        hash += (idPluriCrop != null ? idPluriCrop.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PluriCrop)) {
            return false;
        }
        PluriCrop other = (PluriCrop) object;
        // Two rows are equal when their keys match or are both null. The crop and family links and
        // the text columns are not compared.
        if ((this.idPluriCrop == null && other.idPluriCrop != null) || (this.idPluriCrop != null && !this.idPluriCrop.equals(other.idPluriCrop))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The text carries only the key, e.g. DataBase.PluriCrop[ idPluriCrop=9 ].
        return "DataBase.PluriCrop[ idPluriCrop=" + idPluriCrop + " ]";
    }

    // Listeners added here get events from every setter, including the two link setters.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
