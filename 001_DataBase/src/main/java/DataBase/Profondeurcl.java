/*
 * Maps the PROFONDEURCL table to a JPA entity holding an integer key and two integer bounds,
 * profondeurmin and profondeurmax. It also exposes the Reservesutiles and Rar rows that point to
 * it. Both collections are the inverse side of many-to-one fields named idprofondeur in those
 * entities, so the link is stored in their tables and loaded lazily on first access. Equality and
 * hashing use only idprofondeur.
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
@Table(name = "PROFONDEURCL", catalog = "", schema = "")
@NamedQueries({
    // findByProfondeurmin and findByProfondeurmax each match one bound exactly; no query tests a
    // value against the range between them.
    @NamedQuery(name = "Profondeurcl.findAll", query = "SELECT p FROM Profondeurcl p")
    , @NamedQuery(name = "Profondeurcl.findByIdprofondeur", query = "SELECT p FROM Profondeurcl p WHERE p.idprofondeur = :idprofondeur")
    , @NamedQuery(name = "Profondeurcl.findByProfondeurmin", query = "SELECT p FROM Profondeurcl p WHERE p.profondeurmin = :profondeurmin")
    , @NamedQuery(name = "Profondeurcl.findByProfondeurmax", query = "SELECT p FROM Profondeurcl p WHERE p.profondeurmax = :profondeurmax")})
public class Profondeurcl implements Serializable {

    private static final long serialVersionUID = 1L;
    // Assigned by the caller, since no generator is declared.
    @Id
    @Basic(optional = false)
    @Column(name = "IDPROFONDEUR", nullable = false)
    private Integer idprofondeur;
    // The code keeps no order between the two bounds, and either may be null.
    @Column(name = "PROFONDEURMIN")
    private Integer profondeurmin;
    @Column(name = "PROFONDEURMAX")
    private Integer profondeurmax;
    // Adding a Reservesutiles here writes no key; its own idprofondeur must be set. On an instance
    // built with new, this field stays null until assigned.
    @OneToMany(mappedBy = "idprofondeur", fetch = FetchType.LAZY)
    private Collection<Reservesutiles> reservesutilesCollection;
    // Filled from Rar rows whose idprofondeur refers to this row; to link a Rar, call
    // Rar.setIdprofondeur.
    @OneToMany(mappedBy = "idprofondeur", fetch = FetchType.LAZY)
    private Collection<Rar> rarCollection;

    public Profondeurcl() {
    }

    public Profondeurcl(Integer idprofondeur) {
        this.idprofondeur = idprofondeur;
    }

    public Integer getIdprofondeur() {
        return idprofondeur;
    }

    public void setIdprofondeur(Integer idprofondeur) {
        this.idprofondeur = idprofondeur;
    }

    public Integer getProfondeurmin() {
        return profondeurmin;
    }

    public void setProfondeurmin(Integer profondeurmin) {
        this.profondeurmin = profondeurmin;
    }

    public Integer getProfondeurmax() {
        return profondeurmax;
    }

    public void setProfondeurmax(Integer profondeurmax) {
        this.profondeurmax = profondeurmax;
    }

    public Collection<Reservesutiles> getReservesutilesCollection() {
        return reservesutilesCollection;
    }

    public void setReservesutilesCollection(Collection<Reservesutiles> reservesutilesCollection) {
        this.reservesutilesCollection = reservesutilesCollection;
    }

    public Collection<Rar> getRarCollection() {
        return rarCollection;
    }

    public void setRarCollection(Collection<Rar> rarCollection) {
        this.rarCollection = rarCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // An id of 12 hashes to 12; a null id hashes to 0.
        hash += (idprofondeur != null ? idprofondeur.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Profondeurcl)) {
            return false;
        }
        Profondeurcl other = (Profondeurcl) object;
        // Ids are compared with Integer.equals, so two instances with the same id are equal even
        // when their bounds differ.
        if ((this.idprofondeur == null && other.idprofondeur != null) || (this.idprofondeur != null && !this.idprofondeur.equals(other.idprofondeur))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "App.Profondeurcl[idprofondeur=" + idprofondeur + "]";
    }
    
}
