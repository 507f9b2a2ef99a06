/*
 * Maps the DEPTHRULES table to a plain JPA entity keyed by iddepthrules. Each row holds condition
 * text of up to 100 characters, a Double valeurcl and an Integer weight. Named queries fetch all
 * rows or filter on one column each. The setters only assign values, and equality rests on the key
 * alone.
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
@Table(name = "DEPTHRULES", catalog = "", schema = "")
@NamedQueries({
    @NamedQuery(name = "Depthrules.findAll", query = "SELECT d FROM Depthrules d"),
    @NamedQuery(name = "Depthrules.findByIddepthrules", query = "SELECT d FROM Depthrules d WHERE d.iddepthrules = :iddepthrules"),
    @NamedQuery(name = "Depthrules.findByConditions", query = "SELECT d FROM Depthrules d WHERE d.conditions = :conditions"),
    @NamedQuery(name = "Depthrules.findByValeurcl", query = "SELECT d FROM Depthrules d WHERE d.valeurcl = :valeurcl"),
    @NamedQuery(name = "Depthrules.findByWeight", query = "SELECT d FROM Depthrules d WHERE d.weight = :weight")})
public class Depthrules implements Serializable {

    private static final long serialVersionUID = 1L;
    // No generation strategy is declared, so the caller must supply the key before the entity is
    // persisted.
    @Id
    @Basic(optional = false)
    @Column(name = "IDDEPTHRULES", nullable = false)
    private Integer iddepthrules;
    // findByConditions compares this column with =, so a lookup must pass the exact stored text.
    @Column(name = "CONDITIONS", length = 100)
    private String conditions;
    @Column(name = "VALEURCL", precision = 52)
    private Double valeurcl;
    @Column(name = "WEIGHT")
    private Integer weight;

    public Depthrules() {
    }

    // Sets only the key; conditions, valeurcl and weight stay null until their setters are called.
    public Depthrules(Integer iddepthrules) {
        this.iddepthrules = iddepthrules;
    }

    public Integer getIddepthrules() {
        return iddepthrules;
    }

    public void setIddepthrules(Integer iddepthrules) {
        this.iddepthrules = iddepthrules;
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
        // The hash equals the key's value, for example 12 for iddepthrules 12, or 0 when the key
        // is unset.
        int hash = 0;
        hash += (iddepthrules != null ? iddepthrules.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Depthrules)) {
            return false;
        }
        Depthrules other = (Depthrules) object;
        // Two instances with null keys are treated as equal. Any argument that is not a
        // Depthrules, including null, gives false at the instanceof check above.
        if ((this.iddepthrules == null && other.iddepthrules != null) || (this.iddepthrules != null && !this.iddepthrules.equals(other.iddepthrules))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Depthrules[iddepthrules=" + iddepthrules + "]";
    }
    
}
