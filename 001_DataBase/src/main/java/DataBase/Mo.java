/*
 * Maps one row of the MO table to a JPA entity that pairs an integer movalue with optional lazy
 * references to one Argilecl, one Calcairecl and one Organiquecl row. Identity for equals and
 * hashCode rests only on idmo, which the caller assigns because no generator is declared.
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
@Table(name = "MO", catalog = "", schema = "")
@NamedQueries({
    // All three queries match by exact equality. findByMovalue can return several rows, since
    // MOVALUE is not marked unique.
    @NamedQuery(name = "Mo.findAll", query = "SELECT m FROM Mo m")
    , @NamedQuery(name = "Mo.findByIdmo", query = "SELECT m FROM Mo m WHERE m.idmo = :idmo")
    , @NamedQuery(name = "Mo.findByMovalue", query = "SELECT m FROM Mo m WHERE m.movalue = :movalue")})
public class Mo implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDMO", nullable = false)
    private Integer idmo;
    @Column(name = "MOVALUE")
    private Integer movalue;
    // Each of the three join columns is nullable and has the same name as the key column it
    // references. A Mo may therefore exist with any of the three links unset, and the referenced
    // rows load only on first access.
    @JoinColumn(name = "IDARGILE", referencedColumnName = "IDARGILE")
    @ManyToOne(fetch = FetchType.LAZY)
    private Argilecl idargile;
    @JoinColumn(name = "IDCALCAIRE", referencedColumnName = "IDCALCAIRE")
    @ManyToOne(fetch = FetchType.LAZY)
    private Calcairecl idcalcaire;
    @JoinColumn(name = "IDORGANIQUE", referencedColumnName = "IDORGANIQUE")
    @ManyToOne(fetch = FetchType.LAZY)
    private Organiquecl idorganique;

    public Mo() {
    }

    public Mo(Integer idmo) {
        this.idmo = idmo;
    }

    public Integer getIdmo() {
        return idmo;
    }

    public void setIdmo(Integer idmo) {
        this.idmo = idmo;
    }

    public Integer getMovalue() {
        return movalue;
    }

    public void setMovalue(Integer movalue) {
        this.movalue = movalue;
    }

    public Argilecl getIdargile() {
        return idargile;
    }

    public void setIdargile(Argilecl idargile) {
        this.idargile = idargile;
    }

    public Calcairecl getIdcalcaire() {
        return idcalcaire;
    }

    public void setIdcalcaire(Calcairecl idcalcaire) {
        this.idcalcaire = idcalcaire;
    }

    public Organiquecl getIdorganique() {
        return idorganique;
    }

    public void setIdorganique(Organiquecl idorganique) {
        this.idorganique = idorganique;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // With idmo 12 the hash is 12; a null idmo hashes to 0.
        hash += (idmo != null ? idmo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Mo)) {
            return false;
        }
        Mo other = (Mo) object;
        // Only idmo is compared, so two Mo objects with id 4 are equal even when their movalue
        // differs.
        if ((this.idmo == null && other.idmo != null) || (this.idmo != null && !this.idmo.equals(other.idmo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "App.Mo[idmo=" + idmo + "]";
    }

}
