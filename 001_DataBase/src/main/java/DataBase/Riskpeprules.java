/*
 * Maps each RISKPEPRULES row to one Riskpeprules object through JPA. Each row holds a CONDITIONS
 * text of up to 100 characters, a Double VALEURCL and an Integer WEIGHT, with no links to other
 * entities. The named queries are exact-match lookups run by name through an EntityManager, and
 * identity depends on idpeprules alone.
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
@Table(name = "RISKPEPRULES", catalog = "", schema = "")
@NamedQueries({
    // Each lookup uses =, so binding null returns no rows, and findByConditions matches only the
    // complete stored text.
    @NamedQuery(name = "Riskpeprules.findAll", query = "SELECT r FROM Riskpeprules r"),
    @NamedQuery(name = "Riskpeprules.findByIdpeprules", query = "SELECT r FROM Riskpeprules r WHERE r.idpeprules = :idpeprules"),
    @NamedQuery(name = "Riskpeprules.findByConditions", query = "SELECT r FROM Riskpeprules r WHERE r.conditions = :conditions"),
    @NamedQuery(name = "Riskpeprules.findByValeurcl", query = "SELECT r FROM Riskpeprules r WHERE r.valeurcl = :valeurcl"),
    @NamedQuery(name = "Riskpeprules.findByWeight", query = "SELECT r FROM Riskpeprules r WHERE r.weight = :weight")})
public class Riskpeprules implements Serializable {
    private static final long serialVersionUID = 1L;
    // The key is not generated; assign it, for example through the one-argument constructor,
    // before the entity is persisted.
    @Id
    @Basic(optional = false)
    @Column(name = "IDPEPRULES", nullable = false)
    private Integer idpeprules;
    @Column(name = "CONDITIONS", length = 100)
    private String conditions;
    // Exact floating-point comparison applies in findByValeurcl, so 0.3 will not find a stored
    // 0.30000000000000004.
    @Column(name = "VALEURCL", precision = 52)
    private Double valeurcl;
    @Column(name = "WEIGHT")
    private Integer weight;

    public Riskpeprules() {
    }

    public Riskpeprules(Integer idpeprules) {
        this.idpeprules = idpeprules;
    }

    public Integer getIdpeprules() {
        return idpeprules;
    }

    public void setIdpeprules(Integer idpeprules) {
        this.idpeprules = idpeprules;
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
        // Integer.hashCode is the value itself, so key 12 gives 12 and a null key gives 0.
        hash += (idpeprules != null ? idpeprules.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Riskpeprules)) {
            return false;
        }
        Riskpeprules other = (Riskpeprules) object;
        // The instanceof test has already rejected null; two objects whose keys are both null fall
        // through and are equal.
        if ((this.idpeprules == null && other.idpeprules != null) || (this.idpeprules != null && !this.idpeprules.equals(other.idpeprules))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Riskpeprules[idpeprules=" + idpeprules + "]";
    }
    
}
