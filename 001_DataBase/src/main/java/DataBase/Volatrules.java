/*
 * Maps a VOLATRULES row with a caller-assigned idvolatrules, a conditions string, a valeurcl
 * Double and an Integer weight, all but the id nullable. Its getters and setters only copy values,
 * with no change events or relationships, and equality and hashing use the id alone.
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
@Table(name = "VOLATRULES")
@NamedQueries({
    // Each query compares one field for equality; Volatrules.findByConditions matches the whole
    // conditions string, not a substring, and findByValeurcl compares Double values exactly.
    @NamedQuery(name = "Volatrules.findAll", query = "SELECT v FROM Volatrules v")
    , @NamedQuery(name = "Volatrules.findByIdvolatrules", query = "SELECT v FROM Volatrules v WHERE v.idvolatrules = :idvolatrules")
    , @NamedQuery(name = "Volatrules.findByConditions", query = "SELECT v FROM Volatrules v WHERE v.conditions = :conditions")
    , @NamedQuery(name = "Volatrules.findByValeurcl", query = "SELECT v FROM Volatrules v WHERE v.valeurcl = :valeurcl")
    , @NamedQuery(name = "Volatrules.findByWeight", query = "SELECT v FROM Volatrules v WHERE v.weight = :weight")})
public class Volatrules implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDVOLATRULES", nullable = false)
    private Integer idvolatrules;
    // The length of 100 sizes the column when the schema is generated; this class does not check
    // the string's length before it reaches the database.
    @Column(name = "CONDITIONS", length = 100)
    private String conditions;
    @Column(name = "VALEURCL", precision = 52)
    private Double valeurcl;
    @Column(name = "WEIGHT")
    private Integer weight;

    public Volatrules() {
    }

    public Volatrules(Integer idvolatrules) {
        this.idvolatrules = idvolatrules;
    }

    public Integer getIdvolatrules() {
        return idvolatrules;
    }

    public void setIdvolatrules(Integer idvolatrules) {
        this.idvolatrules = idvolatrules;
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
        hash += (idvolatrules != null ? idvolatrules.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Volatrules)) {
            return false;
        }
        Volatrules other = (Volatrules) object;
        // An id of 3 equals only another Volatrules with id 3; two instances with null ids are
        // equal, and hashCode returns 0 for both.
        if ((this.idvolatrules == null && other.idvolatrules != null) || (this.idvolatrules != null && !this.idvolatrules.equals(other.idvolatrules))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Yields text such as DataBase.Volatrules[idvolatrules=3].
        return "DataBase.Volatrules[idvolatrules=" + idvolatrules + "]";
    }
    
}
