/*
 * Maps a TILLAGEINTERCROP row that pairs one Tillage with one Intermediatecrop under its own
 * caller-assigned idtillageinter. Both links are stored here as non-null foreign keys. Because
 * this entity owns both links, save a pairing by setting tillage and intermediatecrop here before
 * persisting; adding it to Tillage's collection alone writes nothing. Equality and hashing use
 * only idtillageinter.
 */
package DataBase;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "TILLAGEINTERCROP")
@NamedQueries({
    @NamedQuery(name = "Tillageintercrop.findAll", query = "SELECT t FROM Tillageintercrop t")
    , @NamedQuery(name = "Tillageintercrop.findByIdtillageinter", query = "SELECT t FROM Tillageintercrop t WHERE t.idtillageinter = :idtillageinter")})
public class Tillageintercrop implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDTILLAGEINTER", nullable = false)
    private Integer idtillageinter;
    // Required link through the IDTILLAGE column. Cascade ALL here means that persisting or
    // removing a pairing applies the same operation to its Tillage. That Tillage's own cascades
    // then reach its other pairings and its Technicaloperations.
    @JoinColumn(name = "IDTILLAGE", referencedColumnName = "IDTILLAGE", nullable = false)
    @ManyToOne(optional = false,fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Tillage tillage;
    // Required link through the IDINTERCROP column with no cascade, so the Intermediatecrop must
    // already be managed, or be persisted separately, before this pairing is flushed.
    @JoinColumn(name = "IDINTERCROP", referencedColumnName = "IDINTERCROP", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Intermediatecrop intermediatecrop;

    public Tillageintercrop() {
    }

    public Tillageintercrop(Integer idtillageinter) {
        this.idtillageinter = idtillageinter;
    }

    public Integer getIdtillageinter() {
        return idtillageinter;
    }

    public void setIdtillageinter(Integer idtillageinter) {
        this.idtillageinter = idtillageinter;
    }

    public Tillage getTillage() {
        return tillage;
    }

    public void setTillage(Tillage tillage) {
        this.tillage = tillage;
    }

    public Intermediatecrop getIntermediatecrop() {
        return intermediatecrop;
    }

    public void setIntermediatecrop(Intermediatecrop intermediatecrop) {
        this.intermediatecrop = intermediatecrop;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idtillageinter != null ? idtillageinter.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Tillageintercrop)) {
            return false;
        }
        Tillageintercrop other = (Tillageintercrop) object;
        // Follows the same id-only rule as the other entities here: equal ids match, and two
        // instances without ids also match.
        if ((this.idtillageinter == null && other.idtillageinter != null) || (this.idtillageinter != null && !this.idtillageinter.equals(other.idtillageinter))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Yields text such as App.Tillageintercrop[idtillageinter=4].
        return "App.Tillageintercrop[idtillageinter=" + idtillageinter + "]";
    }
    
}
