/*
 * Holds one dated weather record of a station as a JPA entity with plain getters and setters and
 * no change events. Rows of one station are found through the named query, which follows the
 * stationmeteo relation to its id. Equality and hashing use the id alone, and no generation
 * strategy is declared, so the id is set through the constructor or setId before the row is
 * persisted.
 */
package DataBase;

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

/**
 * One day of weather of a station, mapped to METEO. The caller assigns id (last id + 1).
 */
@Entity
@Table(name = "METEO", catalog = "", schema = "")
@NamedQueries({
    // The :idstationmeteo parameter must be bound before the query runs; the path through
    // stationmeteo makes the provider join to the station row to compare its id.
    @NamedQuery(name = "Meteo.findByIdstationmeteo", query = "SELECT m FROM Meteo m WHERE m.stationmeteo.idstationmeteo = :idstationmeteo")})
public class Meteo implements Serializable {

    private static final long serialVersionUID = 1L;
    // No @GeneratedValue is declared here, unlike Fraissechagemais, so the value passed to the
    // constructor or to setId is the one stored in ID.
    @Id
    @Basic(optional = false)
    @Column(name = "ID", nullable = false)
    private Integer id;
    @Column(name = "JOUR")
    private Integer jour;
    @Column(name = "MOIS")
    private Integer mois;
    @Column(name = "ANNEE")
    private Integer annee;
    @Column(name = "ETPP")
    private Double etpp;
    @Column(name = "RR")
    private Double rr;
    @Column(name = "TM")
    private Double tm;
    // Many-to-one on IDSTATIONMETEO, requested lazily, so many daily rows can point to one
    // station.
    @JoinColumn(name = "IDSTATIONMETEO", referencedColumnName = "IDSTATIONMETEO")
    @ManyToOne(fetch = FetchType.LAZY)
    private Stationmeteo stationmeteo;

    public Meteo() {
    }

    public Meteo(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getJour() {
        return jour;
    }

    public void setJour(Integer jour) {
        this.jour = jour;
    }

    public Integer getMois() {
        return mois;
    }

    public void setMois(Integer mois) {
        this.mois = mois;
    }

    public Integer getAnnee() {
        return annee;
    }

    public void setAnnee(Integer annee) {
        this.annee = annee;
    }

    public Double getEtpp() {
        return etpp;
    }

    public void setEtpp(Double etpp) {
        this.etpp = etpp;
    }

    public Double getRr() {
        return rr;
    }

    public void setRr(Double rr) {
        this.rr = rr;
    }

    public Double getTm() {
        return tm;
    }

    public void setTm(Double tm) {
        this.tm = tm;
    }

    public Stationmeteo getStationmeteo() {
        return stationmeteo;
    }

    // Setters here only assign: no PropertyChangeSupport is kept, so nothing is notified of
    // changes.
    public void setStationmeteo(Stationmeteo stationmeteo) {
        this.stationmeteo = stationmeteo;
    }

    @Override
    public int hashCode() {
        // The id's hash, or 0 for a null id, in step with equals below.
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Meteo)) {
            return false;
        }
        Meteo other = (Meteo) object;
        // Equal when both ids are null or both are equal; the date, the measures and the station
        // are ignored.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Meteo[ id=" + id + " ]";
    }

}
