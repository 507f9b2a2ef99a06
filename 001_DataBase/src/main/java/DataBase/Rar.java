/*
 * Maps the RAR table to a JPA entity holding a texture string, a three-character drainstatut, an
 * integer rarvalue and a lazy link to a Profondeurcl. This entity owns that link: setIdprofondeur
 * decides the IDPROFONDEUR value written, and Profondeurcl.getRarCollection reads it from the
 * other side. Equality and hashing use only idrar.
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
@Table(name = "RAR", catalog = "", schema = "")
@NamedQueries({
    // String queries use = rather than LIKE, so no wildcard matching takes place.
    @NamedQuery(name = "Rar.findAll", query = "SELECT r FROM Rar r")
    , @NamedQuery(name = "Rar.findByIdrar", query = "SELECT r FROM Rar r WHERE r.idrar = :idrar")
    , @NamedQuery(name = "Rar.findByTexture", query = "SELECT r FROM Rar r WHERE r.texture = :texture")
    , @NamedQuery(name = "Rar.findByDrainstatut", query = "SELECT r FROM Rar r WHERE r.drainstatut = :drainstatut")
    , @NamedQuery(name = "Rar.findByRarvalue", query = "SELECT r FROM Rar r WHERE r.rarvalue = :rarvalue")})
public class Rar implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDRAR", nullable = false)
    private Integer idrar;
    @Column(name = "TEXTURE", length = 25)
    private String texture;
    // Length 3 caps the stored value at three characters.
    @Column(name = "DRAINSTATUT", length = 3)
    private String drainstatut;
    @Column(name = "RARVALUE")
    private Integer rarvalue;
    // Owning side of Profondeurcl.rarCollection; the link is optional, so null leaves IDPROFONDEUR
    // empty.
    @JoinColumn(name = "IDPROFONDEUR", referencedColumnName = "IDPROFONDEUR")
    @ManyToOne(fetch = FetchType.LAZY)
    private Profondeurcl idprofondeur;

    public Rar() {
    }

    public Rar(Integer idrar) {
        this.idrar = idrar;
    }

    public Integer getIdrar() {
        return idrar;
    }

    public void setIdrar(Integer idrar) {
        this.idrar = idrar;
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

    public Integer getRarvalue() {
        return rarvalue;
    }

    public void setRarvalue(Integer rarvalue) {
        this.rarvalue = rarvalue;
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
        // Id 9 hashes to 9; null hashes to 0.
        hash += (idrar != null ? idrar.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Rar)) {
            return false;
        }
        Rar other = (Rar) object;
        // Only idrar decides equality; two Rar objects with the same idrar and different textures
        // are equal.
        if ((this.idrar == null && other.idrar != null) || (this.idrar != null && !this.idrar.equals(other.idrar))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "App.Rar[idrar=" + idrar + "]";
    }
    
}
