/*
 * Maps each RESERVESUTILES row to one Reservesutiles object through JPA. Each row holds a TEXTURE,
 * a DRAINSTATUT code, an Integer RESERVEUTILE and an optional lazy link to a Profondeurcl row
 * through IDPROFONDEUR. The named queries are exact-match lookups that callers run by name through
 * an EntityManager. Identity rests on idreserveutile alone, and the caller assigns it because no
 * generation strategy is declared.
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

@Entity
@Table(name = "RESERVESUTILES", catalog = "", schema = "")
@NamedQueries({
    // Each lookup compares with =, so binding null finds no rows, because a comparison with NULL
    // is never true in SQL.
    @NamedQuery(name = "Reservesutiles.findAll", query = "SELECT r FROM Reservesutiles r"),
    @NamedQuery(name = "Reservesutiles.findByIdreserveutile", query = "SELECT r FROM Reservesutiles r WHERE r.idreserveutile = :idreserveutile"),
    @NamedQuery(name = "Reservesutiles.findByTexture", query = "SELECT r FROM Reservesutiles r WHERE r.texture = :texture"),
    @NamedQuery(name = "Reservesutiles.findByDrainstatut", query = "SELECT r FROM Reservesutiles r WHERE r.drainstatut = :drainstatut"),
    @NamedQuery(name = "Reservesutiles.findByReserveutile", query = "SELECT r FROM Reservesutiles r WHERE r.reserveutile = :reserveutile")})
public class Reservesutiles implements Serializable {
    private static final long serialVersionUID = 1L;
    // Must be set before persisting, for example through the one-argument constructor. It is the
    // only field that equals and hashCode read.
    @Id
    @Basic(optional = false)
    @Column(name = "IDRESERVEUTILE", nullable = false)
    private Integer idreserveutile;
    // The 25- and 3-character lengths shape the columns only when JPA generates the schema;
    // nothing on the Java side checks them.
    @Column(name = "TEXTURE", length = 25)
    private String texture;
    @Column(name = "DRAINSTATUT", length = 3)
    private String drainstatut;
    @Column(name = "RESERVEUTILE")
    private Integer reserveutile;
    // The join column may be null, and LAZY lets the provider defer loading the Profondeurcl until
    // the field is read.
    @JoinColumn(name = "IDPROFONDEUR", referencedColumnName = "IDPROFONDEUR")
    @ManyToOne(fetch = FetchType.LAZY)
    private Profondeurcl idprofondeur;

    public Reservesutiles() {
    }

    public Reservesutiles(Integer idreserveutile) {
        this.idreserveutile = idreserveutile;
    }

    public Integer getIdreserveutile() {
        return idreserveutile;
    }

    public void setIdreserveutile(Integer idreserveutile) {
        this.idreserveutile = idreserveutile;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public String getDrainstatut() {
        return drainstatut;
    }

    public void setDrainstatut(String drainstatut) {
        this.drainstatut = drainstatut;
    }

    public Integer getReserveutile() {
        return reserveutile;
    }

    public void setReserveutile(Integer reserveutile) {
        this.reserveutile = reserveutile;
    }

    public Profondeurcl getIdprofondeur() {
        return idprofondeur;
    }

    public void setIdprofondeur(Profondeurcl idprofondeur) {
        this.idprofondeur = idprofondeur;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Integer.hashCode is the value itself: id 42 gives 42, and a null id gives 0, so equal
        // objects get equal hashes.
        hash += (idreserveutile != null ? idreserveutile.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Reservesutiles)) {
            return false;
        }
        Reservesutiles other = (Reservesutiles) object;
        // A null argument has already failed instanceof; two objects that both have a null id pass
        // both tests here and are reported equal.
        if ((this.idreserveutile == null && other.idreserveutile != null) || (this.idreserveutile != null && !this.idreserveutile.equals(other.idreserveutile))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Output such as App.Reservesutiles[idreserveutile=42] shows only the key.
        return "App.Reservesutiles[idreserveutile=" + idreserveutile + "]";
    }
    
}
