/*
 * Maps a row of STATIONMETEO to a JPA entity keyed by a caller-assigned IDSTATIONMETEO, with a
 * required name and an optional INDICE. Two lazy one-to-many collections link it to rows whose
 * foreign keys live in the Ilot and Meteo tables. Equality, hashing and toString depend on the key
 * alone.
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

@Entity
@Table(name = "STATIONMETEO", catalog = "", schema = "")
@NamedQueries({
    @NamedQuery(name = "Stationmeteo.findAll", query = "SELECT s FROM Stationmeteo s")
    , @NamedQuery(name = "Stationmeteo.findByIdstationmeteo", query = "SELECT s FROM Stationmeteo s WHERE s.idstationmeteo = :idstationmeteo")
    , @NamedQuery(name = "Stationmeteo.findByNamestation", query = "SELECT s FROM Stationmeteo s WHERE s.namestation = :namestation")
    , @NamedQuery(name = "Stationmeteo.findByIndice", query = "SELECT s FROM Stationmeteo s WHERE s.indice = :indice")})
public class Stationmeteo implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDSTATIONMETEO", nullable = false)
    private Integer idstationmeteo;
    // The name is declared not null in both the JPA and the column metadata. An instance built
    // with the no-argument or one-argument constructor therefore needs setNamestation before it is
    // persisted; the two-argument constructor fills both required fields.
    @Basic(optional = false)
    @Column(name = "NAMESTATION", nullable = false, length = 40)
    private String namestation;
    @Column(name = "INDICE")
    private Integer indice;
    // Inverse of Ilot.stationmeteo with no cascade: persisting or removing a station leaves Ilot
    // rows untouched, and only the field on the Ilot side writes the foreign key.
    @OneToMany(mappedBy = "stationmeteo", fetch = FetchType.LAZY)
    private Collection<Ilot> ilotCollection;
    // Inverse of Meteo.stationmeteo with CascadeType.ALL, so persist, merge, remove and refresh on
    // the station reach every Meteo in this collection; removing a station deletes its Meteo rows.
    @OneToMany(mappedBy = "stationmeteo", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Collection<Meteo> meteoCollection;

    public Stationmeteo() {
    }

    public Stationmeteo(Integer idstationmeteo) {
        this.idstationmeteo = idstationmeteo;
    }

    public Stationmeteo(Integer idstationmeteo, String namestation) {
        this.idstationmeteo = idstationmeteo;
        this.namestation = namestation;
    }

    public Integer getIdstationmeteo() {
        return idstationmeteo;
    }

    public void setIdstationmeteo(Integer idstationmeteo) {
        this.idstationmeteo = idstationmeteo;
    }

    public String getNamestation() {
        return namestation;
    }

    public void setNamestation(String namestation) {
        this.namestation = namestation;
    }

    public Integer getIndice() {
        return indice;
    }

    public void setIndice(Integer indice) {
        this.indice = indice;
    }

    public Collection<Ilot> getIlotCollection() {
        return ilotCollection;
    }

    public void setIlotCollection(Collection<Ilot> ilotCollection) {
        this.ilotCollection = ilotCollection;
    }

    public Collection<Meteo> getMeteoCollection() {
        return meteoCollection;
    }

    public void setMeteoCollection(Collection<Meteo> meteoCollection) {
        this.meteoCollection = meteoCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idstationmeteo != null ? idstationmeteo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Stationmeteo)) {
            return false;
        }
        Stationmeteo other = (Stationmeteo) object;
        // Compares only idstationmeteo: two stations with key 3 are equal even with different
        // names, two null keys are equal, and a null key never equals a set one. hashCode uses the
        // same key, with 0 for null, to stay consistent.
        if ((this.idstationmeteo == null && other.idstationmeteo != null) || (this.idstationmeteo != null && !this.idstationmeteo.equals(other.idstationmeteo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Stationmeteo[ idstationmeteo=" + idstationmeteo + " ]";
    }
    
}
