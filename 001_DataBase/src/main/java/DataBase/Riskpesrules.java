/*
 * Maps each RISKPESRULES row to one Riskpesrules object through JPA. Each row holds a CONDITIONS
 * text, a Double VALEURCL and an Integer WEIGHT, with no relationships to other entities. The
 * named queries are exact-match lookups run by name through an EntityManager. Equality and hashing
 * use only idpesrules, which the caller must assign.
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
@Table(name = "RISKPESRULES", catalog = "", schema = "")
@NamedQueries({
    // Each lookup matches with =, so a null parameter finds nothing, and findByConditions needs
    // the full stored text rather than part of it.
    @NamedQuery(name = "Riskpesrules.findAll", query = "SELECT r FROM Riskpesrules r"),
    @NamedQuery(name = "Riskpesrules.findByIdpesrules", query = "SELECT r FROM Riskpesrules r WHERE r.idpesrules = :idpesrules"),
    @NamedQuery(name = "Riskpesrules.findByConditions", query = "SELECT r FROM Riskpesrules r WHERE r.conditions = :conditions"),
    @NamedQuery(name = "Riskpesrules.findByValeurcl", query = "SELECT r FROM Riskpesrules r WHERE r.valeurcl = :valeurcl"),
    @NamedQuery(name = "Riskpesrules.findByWeight", query = "SELECT r FROM Riskpesrules r WHERE r.weight = :weight")})
public class Riskpesrules implements Serializable {
    private static final long serialVersionUID = 1L;
    // No generation strategy is declared, so the key must be set, for instance through the
    // one-argument constructor, before persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "IDPESRULES", nullable = false)
    private Integer idpesrules;
    @Column(name = "CONDITIONS", length = 100)
    private String conditions;
    // findByValeurcl compares doubles exactly, so only the identical stored value matches, not one
    // that is merely close.
    @Column(name = "VALEURCL", precision = 52)
    private Double valeurcl;
    @Column(name = "WEIGHT")
    private Integer weight;

    public Riskpesrules() {
    }

    public Riskpesrules(Integer idpesrules) {
        this.idpesrules = idpesrules;
    }

    public Integer getIdpesrules() {
        return idpesrules;
    }

    public void setIdpesrules(Integer idpesrules) {
        this.idpesrules = idpesrules;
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
        // A null key gives hash 0, and key 3 gives 3, consistent with the key-only equals.
        hash += (idpesrules != null ? idpesrules.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Riskpesrules)) {
            return false;
        }
        Riskpesrules other = (Riskpesrules) object;
        // A null argument fails instanceof first; two instances that both have a null key pass
        // here and are treated as equal.
        if ((this.idpesrules == null && other.idpesrules != null) || (this.idpesrules != null && !this.idpesrules.equals(other.idpesrules))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Riskpesrules[idpesrules=" + idpesrules + "]";
    }
    
}
