/*
 * Maps table FAMILLE to a JPA entity with an integer key and a name, and exposes two one-to-many
 * collections whose foreign keys are owned by the Crop and PluriCrop entities. Both collections
 * load lazily, so they must be read while the persistence context that loaded the entity is still
 * open. Equality and hashing use only idfa.
 */
package DataBase;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "FAMILLE")
@NamedQueries({
    @NamedQuery(name = "Famille.findAll", query = "SELECT f FROM Famille f"),
    @NamedQuery(name = "Famille.findByIdfa", query = "SELECT f FROM Famille f WHERE f.idfa = :idfa"),
    @NamedQuery(name = "Famille.findByNamef", query = "SELECT f FROM Famille f WHERE f.namef = :namef")})
public class Famille implements Serializable {

    // This is the inverse side of the idFamily field in PluriCrop. CascadeType.ALL passes persist,
    // merge, remove, refresh and detach on to those rows, so removing a Famille also removes them.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "idFamily", fetch = FetchType.LAZY)
    private Collection<PluriCrop> pluriCropCollection;

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDFA", nullable = false)
    private Integer idfa;
    // The mapping caps the name at 30 characters, and the setter does not check it.
    @Column(name = "NAMEF", length = 30)
    private String namef;

    // This is the inverse side of the famille field in Crop, with no cascade, so crops are saved
    // and removed on their own.
    @OneToMany(mappedBy = "famille", fetch = FetchType.LAZY)
    private Collection<Crop> cropCollection;

    public Famille() {
    }

    public Famille(Integer idfa) {
        this.idfa = idfa;
    }

    public Integer getIdfa() {
        return idfa;
    }

    public void setIdfa(Integer idfa) {
        this.idfa = idfa;
    }

    public String getNamef() {
        return namef;
    }

    public void setNamef(String namef) {
        this.namef = namef;
    }

    public Collection<Crop> getCropCollection() {
        return cropCollection;
    }

    // Replacing this collection leaves stored links unchanged, because the famille field on each
    // Crop decides the relation in the database.
    public void setCropCollection(Collection<Crop> cropCollection) {
        this.cropCollection = cropCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idfa != null ? idfa.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Famille)) {
            return false;
        }
        Famille other = (Famille) object;
        // Returns false when exactly one key is null or the two keys differ, and two instances
        // with null keys compare equal.
        if ((this.idfa == null && other.idfa != null) || (this.idfa != null && !this.idfa.equals(other.idfa))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Famille[idfa=" + idfa + "]";
    }

    @XmlTransient
    public Collection<PluriCrop> getPluriCropCollection() {
        return pluriCropCollection;
    }

    public void setPluriCropCollection(Collection<PluriCrop> pluriCropCollection) {
        this.pluriCropCollection = pluriCropCollection;
    }

}
