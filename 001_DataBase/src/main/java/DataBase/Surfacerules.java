/*
 * Maps a row of SURFACERULES to a flat JPA entity with no relationships. It holds a
 * caller-assigned IDSURFRULE key plus nullable CONDITIONS text, a VALEURCL number and a WEIGHT
 * integer, each searchable through a named query of the same name.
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
@Table(name = "SURFACERULES", catalog = "", schema = "")
@NamedQueries({
    // Each query binds a parameter named after its field. findByConditions matches the whole
    // string exactly, because JPQL = does no pattern matching.
    @NamedQuery(name = "Surfacerules.findAll", query = "SELECT s FROM Surfacerules s")
    , @NamedQuery(name = "Surfacerules.findByIdsurfrule", query = "SELECT s FROM Surfacerules s WHERE s.idsurfrule = :idsurfrule")
    , @NamedQuery(name = "Surfacerules.findByConditions", query = "SELECT s FROM Surfacerules s WHERE s.conditions = :conditions")
    , @NamedQuery(name = "Surfacerules.findByValeurcl", query = "SELECT s FROM Surfacerules s WHERE s.valeurcl = :valeurcl")
    , @NamedQuery(name = "Surfacerules.findByWeight", query = "SELECT s FROM Surfacerules s WHERE s.weight = :weight")})
public class Surfacerules implements Serializable {

    private static final long serialVersionUID = 1L;
    // No generator, so the key must be set before persisting; the one-argument constructor does
    // that and leaves the other three fields null.
    @Id
    @Basic(optional = false)
    @Column(name = "IDSURFRULE", nullable = false)
    private Integer idsurfrule;
    @Column(name = "CONDITIONS", length = 100)
    private String conditions;
    @Column(name = "VALEURCL", precision = 52)
    private Double valeurcl;
    @Column(name = "WEIGHT")
    private Integer weight;

    public Surfacerules() {
    }

    public Surfacerules(Integer idsurfrule) {
        this.idsurfrule = idsurfrule;
    }

    public Integer getIdsurfrule() {
        return idsurfrule;
    }

    public void setIdsurfrule(Integer idsurfrule) {
        this.idsurfrule = idsurfrule;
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
        hash += (idsurfrule != null ? idsurfrule.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Surfacerules)) {
            return false;
        }
        Surfacerules other = (Surfacerules) object;
        // Rules are equal when their keys are equal or both null, regardless of conditions,
        // valeurcl or weight. hashCode returns the key's hash or 0, matching this.
        if ((this.idsurfrule == null && other.idsurfrule != null) || (this.idsurfrule != null && !this.idsurfrule.equals(other.idsurfrule))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, for example DataBase.Surfacerules[idsurfrule=4].
        return "DataBase.Surfacerules[idsurfrule=" + idsurfrule + "]";
    }
    
}
