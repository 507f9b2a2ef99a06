/*
 * Maps each row of table ENGRAISEQUIVALENTS to a JPA entity with an integer key, two short text
 * columns and five nullable Double columns. It also declares one named query per column, each
 * selecting rows that match a parameter of the same name. Callers run these queries by name
 * through an EntityManager and move values through plain getters and setters, which do no checking
 * or conversion. Hashing and equality rest on the key alone, so the key should be set before
 * instances go into hash-based collections.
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
@Table(name = "ENGRAISEQUIVALENTS")
@NamedQueries({
    // Each query binds a parameter named after its field, while findAll takes none. Comparisons
    // are exact equality, so the Double queries match only stored values equal to the bound one.
    @NamedQuery(name = "Engraisequivalents.findAll", query = "SELECT e FROM Engraisequivalents e"),
    @NamedQuery(name = "Engraisequivalents.findByIdengrais", query = "SELECT e FROM Engraisequivalents e WHERE e.idengrais = :idengrais"),
    @NamedQuery(name = "Engraisequivalents.findByNom", query = "SELECT e FROM Engraisequivalents e WHERE e.nom = :nom"),
    @NamedQuery(name = "Engraisequivalents.findByCulture", query = "SELECT e FROM Engraisequivalents e WHERE e.culture = :culture"),
    @NamedQuery(name = "Engraisequivalents.findByFactp", query = "SELECT e FROM Engraisequivalents e WHERE e.factp = :factp"),
    @NamedQuery(name = "Engraisequivalents.findByFactnauto", query = "SELECT e FROM Engraisequivalents e WHERE e.factnauto = :factnauto"),
    @NamedQuery(name = "Engraisequivalents.findByFactnetetot", query = "SELECT e FROM Engraisequivalents e WHERE e.factnetetot = :factnetetot"),
    @NamedQuery(name = "Engraisequivalents.findByFactnprin", query = "SELECT e FROM Engraisequivalents e WHERE e.factnprin = :factnprin"),
    @NamedQuery(name = "Engraisequivalents.findByFactnsorhiv", query = "SELECT e FROM Engraisequivalents e WHERE e.factnsorhiv = :factnsorhiv")})
public class Engraisequivalents implements Serializable {

    private static final long serialVersionUID = 1L;
    // The primary key has no generation strategy, so callers must assign it before persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "IDENGRAIS", nullable = false)
    private Integer idengrais;
    // The mapping caps the two text columns at 31 and 26 characters, and the setters do not check
    // length.
    @Column(name = "NOM", length = 31)
    private String nom;
    @Column(name = "CULTURE", length = 26)
    private String culture;
    // All five numeric columns use the Double wrapper, so a missing value stays null instead of
    // becoming 0.0. Callers must test for null before doing arithmetic on these values.
    @Column(name = "FACTP", precision = 52, scale = 0)
    private Double factp;
    @Column(name = "FACTNAUTO", precision = 52, scale = 0)
    private Double factnauto;
    @Column(name = "FACTNETETOT", precision = 52, scale = 0)
    private Double factnetetot;
    @Column(name = "FACTNPRIN", precision = 52, scale = 0)
    private Double factnprin;
    @Column(name = "FACTNSORHIV", precision = 52, scale = 0)
    private Double factnsorhiv;

    // JPA needs a no-argument constructor to build instances when it loads rows.
    public Engraisequivalents() {
    }

    // Sets only the key, and every other field stays null until it is set.
    public Engraisequivalents(Integer idengrais) {
        this.idengrais = idengrais;
    }

    public Integer getIdengrais() {
        return idengrais;
    }

    public void setIdengrais(Integer idengrais) {
        this.idengrais = idengrais;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public Double getFactp() {
        return factp;
    }

    public void setFactp(Double factp) {
        this.factp = factp;
    }

    public Double getFactnauto() {
        return factnauto;
    }

    public void setFactnauto(Double factnauto) {
        this.factnauto = factnauto;
    }

    public Double getFactnetetot() {
        return factnetetot;
    }

    public void setFactnetetot(Double factnetetot) {
        this.factnetetot = factnetetot;
    }

    public Double getFactnprin() {
        return factnprin;
    }

    public void setFactnprin(Double factnprin) {
        this.factnprin = factnprin;
    }

    public Double getFactnsorhiv() {
        return factnsorhiv;
    }

    public void setFactnsorhiv(Double factnsorhiv) {
        this.factnsorhiv = factnsorhiv;
    }

    @Override
    public int hashCode() {
        // The hash is the key's hash, or 0 when the key is null. This matches equals, which also
        // compares only the key.
        int hash = 0;
        hash += (idengrais != null ? idengrais.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Engraisequivalents)) {
            return false;
        }
        Engraisequivalents other = (Engraisequivalents) object;
        // Returns false when exactly one key is null or the two keys differ. Two instances whose
        // keys are both null pass both tests and compare equal.
        if ((this.idengrais == null && other.idengrais != null) || (this.idengrais != null && !this.idengrais.equals(other.idengrais))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "App.Engraisequivalents[idengrais=" + idengrais + "]";
    }
    
}
