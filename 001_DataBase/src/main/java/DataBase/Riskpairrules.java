/*
 * Maps each RISKPAIRRULES row to one Riskpairrules object through JPA. Each row holds a CONDITIONS
 * text, a Double VALEURCL and an Integer WEIGHT, with no links to other entities. The named
 * queries are exact-match lookups run by name through an EntityManager. Equality and hashing read
 * only idpairrules.
 */
package DataBase;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "RISKPAIRRULES", catalog = "", schema = "")
@NamedQueries({
    // Lookups compare with =, so a null parameter finds nothing. findByConditions needs the whole
    // stored text, up to 100 characters, not a fragment of it.
    @NamedQuery(name = "Riskpairrules.findAll", query = "SELECT r FROM Riskpairrules r"),
    @NamedQuery(name = "Riskpairrules.findByIdpairrules", query = "SELECT r FROM Riskpairrules r WHERE r.idpairrules = :idpairrules"),
    @NamedQuery(name = "Riskpairrules.findByConditions", query = "SELECT r FROM Riskpairrules r WHERE r.conditions = :conditions"),
    @NamedQuery(name = "Riskpairrules.findByValeurcl", query = "SELECT r FROM Riskpairrules r WHERE r.valeurcl = :valeurcl"),
    @NamedQuery(name = "Riskpairrules.findByWeight", query = "SELECT r FROM Riskpairrules r WHERE r.weight = :weight")})
public class Riskpairrules implements Serializable {
    private static final long serialVersionUID = 1L;
    // No generation strategy is declared, so the key must be set before persisting, for instance
    // through the one-argument constructor.
    @Id
    @Basic(optional = false)
    @Column(name = "IDPAIRRULES", nullable = false)
    private Integer idpairrules;
    @Column(name = "CONDITIONS", length = 100)
    private String conditions;
    // findByValeurcl matches only the exact stored double, so a value that differs in its last
    // digit is not found.
    @Column(name = "VALEURCL", precision = 52)
    private Double valeurcl;
    @Column(name = "WEIGHT")
    private Integer weight;

    public Riskpairrules() {
    }

    public Riskpairrules(Integer idpairrules) {
        this.idpairrules = idpairrules;
    }

    public Integer getIdpairrules() {
        return idpairrules;
    }

    public void setIdpairrules(Integer idpairrules) {
        this.idpairrules = idpairrules;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public Double getValeurcl() {
        return valeurcl;
    }

    public void setValeurcl(Double valeurcl) {
        this.valeurcl = valeurcl;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0 and key 5 hashes to 5, matching the id-only equals below.
        hash += (idpairrules != null ? idpairrules.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Riskpairrules)) {
            return false;
        }
        Riskpairrules other = (Riskpairrules) object;
        // A null argument fails the instanceof check, while two instances with null keys pass here
        // and count as equal.
        if ((this.idpairrules == null && other.idpairrules != null) || (this.idpairrules != null && !this.idpairrules.equals(other.idpairrules))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Riskpairrules[idpairrules=" + idpairrules + "]";
    }
    
}
