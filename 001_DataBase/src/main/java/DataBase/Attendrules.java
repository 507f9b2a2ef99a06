/*
 * Maps each ATTENDRULES row to an object with a key that the application assigns, a condition text
 * of up to 100 characters, a valeurcl number and an integer weight. The named queries return all
 * rows, or the rows matching one column exactly. Equality and hashing depend only on idattrules.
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
@Table(name = "ATTENDRULES")
@NamedQueries({
    // findByConditions compares the whole text with =, so a rule is found only by its exact
    // condition string, not by part of it.
    @NamedQuery(name = "Attendrules.findAll", query = "SELECT a FROM Attendrules a"),
    @NamedQuery(name = "Attendrules.findByIdattrules", query = "SELECT a FROM Attendrules a WHERE a.idattrules = :idattrules"),
    @NamedQuery(name = "Attendrules.findByConditions", query = "SELECT a FROM Attendrules a WHERE a.conditions = :conditions"),
    @NamedQuery(name = "Attendrules.findByValeurcl", query = "SELECT a FROM Attendrules a WHERE a.valeurcl = :valeurcl"),
    @NamedQuery(name = "Attendrules.findByWeight", query = "SELECT a FROM Attendrules a WHERE a.weight = :weight")})
public class Attendrules implements Serializable {

    private static final long serialVersionUID = 1L;
    // With no generated value, the caller must set idattrules, through the one-argument
    // constructor or the setter, before persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "IDATTRULES", nullable = false)
    private Integer idattrules;
    @Column(name = "CONDITIONS", length = 100)
    private String conditions;
    // valeurcl and weight are nullable wrappers, so an unset value stays null rather than 0.
    @Column(name = "VALEURCL", precision = 52)
    private Double valeurcl;
    @Column(name = "WEIGHT")
    private Integer weight;

    public Attendrules() {
    }

    public Attendrules(Integer idattrules) {
        this.idattrules = idattrules;
    }

    public Integer getIdattrules() {
        return idattrules;
    }

    public void setIdattrules(Integer idattrules) {
        this.idattrules = idattrules;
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
        // Gives the key's hash, for example 12 for key 12, or 0 for a null key. This matches
        // equals below, which compares only the key.
        hash += (idattrules != null ? idattrules.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Attendrules)) {
            return false;
        }
        Attendrules other = (Attendrules) object;
        if ((this.idattrules == null && other.idattrules != null) || (this.idattrules != null && !this.idattrules.equals(other.idattrules))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Attendrules[idattrules=" + idattrules + "]";
    }
    
}
