/*
 * Maps the PESTICIDETYPE lookup table, whose id is referenced by pesticides, pesticide
 * applications and herbicide intercrop applications. All three back-references are inverse, lazy
 * collections with no cascade, so persisting or removing a type leaves those rows alone. Setters
 * only assign and fire no change events, unlike Pesticides. Identity in equals and hashCode rests
 * on idtypepest alone.
 */
package DataBase;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "PESTICIDETYPE")
@NamedQueries({
    @NamedQuery(name = "Pesticidetype.findAll", query = "SELECT p FROM Pesticidetype p")
    , @NamedQuery(name = "Pesticidetype.findByIdtypepest", query = "SELECT p FROM Pesticidetype p WHERE p.idtypepest = :idtypepest")
    , @NamedQuery(name = "Pesticidetype.findByNomtypepest", query = "SELECT p FROM Pesticidetype p WHERE p.nomtypepest = :nomtypepest")})
public class Pesticidetype implements Serializable {

    private static final long serialVersionUID = 1L;
    // The key has no generated value and must be assigned before persist. Pesticides reaches this
    // row through its IDTYPEPEST join column.
    @Id
    @Basic(optional = false)
    @Column(name = "IDTYPEPEST", nullable = false)
    private Integer idtypepest;
    @Column(name = "NOMTYPEPEST", length = 30)
    private String nomtypepest;
    // Each mappedBy names the field that owns the foreign key on the other entity: pesticidetype
    // in Pesticides, typepest in Pesticideapp, and idtypepest in Herbicideintercropapp. Changes
    // made only to these collections are not written.
    @OneToMany(mappedBy = "pesticidetype", fetch = FetchType.LAZY)
    private Collection<Pesticides> pesticidesCollection;
    @OneToMany(mappedBy = "typepest", fetch = FetchType.LAZY)
    private Collection<Pesticideapp> pesticideappCollection;
    @OneToMany(mappedBy = "idtypepest", fetch = FetchType.LAZY)
    private Collection<Herbicideintercropapp> HerbicideintercropappCollection;

    public Pesticidetype() {
    }

    // Sets only the key. That is enough for equals to match this instance against a loaded row,
    // e.g. when Pesticides.setPesticidetype compares the old and new types.
    public Pesticidetype(Integer idtypepest) {
        this.idtypepest = idtypepest;
    }

    public Integer getIdtypepest() {
        return idtypepest;
    }

    public void setIdtypepest(Integer idtypepest) {
        this.idtypepest = idtypepest;
    }

    public String getNomtypepest() {
        return nomtypepest;
    }

    public void setNomtypepest(String nomtypepest) {
        this.nomtypepest = nomtypepest;
    }

    public Collection<Pesticides> getPesticidesCollection() {
        return pesticidesCollection;
    }

    public void setPesticidesCollection(Collection<Pesticides> pesticidesCollection) {
        this.pesticidesCollection = pesticidesCollection;
    }

    public Collection<Pesticideapp> getPesticideappCollection() {
        return pesticideappCollection;
    }

    public void setPesticideappCollection(Collection<Pesticideapp> pesticideappCollection) {
        this.pesticideappCollection = pesticideappCollection;
    }

    public Collection<Herbicideintercropapp> getHerbicideintercropappCollection() {
        return HerbicideintercropappCollection;
    }

    public void setHerbicideintercropappCollection(Collection<Herbicideintercropapp> HerbicideintercropappCollection) {
        this.HerbicideintercropappCollection = HerbicideintercropappCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the key's hash, or 0 when unset. For example, idtypepest 2 hashes to 2.
        hash += (idtypepest != null ? idtypepest.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Pesticidetype)) {
            return false;
        }
        Pesticidetype other = (Pesticidetype) object;
        // Two types are equal when their idtypepest values match or are both null. Names and
        // collections are ignored.
        if ((this.idtypepest == null && other.idtypepest != null) || (this.idtypepest != null && !this.idtypepest.equals(other.idtypepest))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the key appears in the text, e.g. App.Pesticidetype[idtypepest=2].
        return "App.Pesticidetype[idtypepest=" + idtypepest + "]";
    }
    
}
