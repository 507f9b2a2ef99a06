/*
 * Maps each AX row to an object with a database-generated id, a cropabrev of up to 5 characters, a
 * startyield and endyield pair of numbers, and the text columns valeur and becomeresidus. Named
 * queries filter by exact equality on one column. Equality and hashing depend only on id.
 */
package DataBase;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "AX")
@NamedQueries({
    // findByStartyield and findByEndyield use =, so a Double parameter must equal the stored value
    // exactly; 2.5 finds 2.5 but not 2.4999. No query here selects the row whose startyield to
    // endyield range contains a value.
    @NamedQuery(name = "Ax.findAll", query = "SELECT a FROM Ax a"),
    @NamedQuery(name = "Ax.findById", query = "SELECT a FROM Ax a WHERE a.id = :id"),
    @NamedQuery(name = "Ax.findByCropabrev", query = "SELECT a FROM Ax a WHERE a.cropabrev = :cropabrev"),
    @NamedQuery(name = "Ax.findByStartyield", query = "SELECT a FROM Ax a WHERE a.startyield = :startyield"),
    @NamedQuery(name = "Ax.findByEndyield", query = "SELECT a FROM Ax a WHERE a.endyield = :endyield"),
    @NamedQuery(name = "Ax.findByValeur", query = "SELECT a FROM Ax a WHERE a.valeur = :valeur"),
    @NamedQuery(name = "Ax.findByBecomeresidus", query = "SELECT a FROM Ax a WHERE a.becomeresidus = :becomeresidus")})
public class Ax implements Serializable {
    private static final long serialVersionUID = 1L;
    // IDENTITY generation leaves id null until the database inserts the row, so a new Ax hashes to
    // 0 before that.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "ID", nullable = false)
    private Integer id;
    // length 5 sets the column size in generated schema DDL. Longer values are not cut here and
    // are left to the database.
    @Column(name = "CROPABREV", length = 5)
    private String cropabrev;
    @Column(name = "STARTYIELD", precision = 52)
    private Double startyield;
    @Column(name = "ENDYIELD", precision = 52)
    private Double endyield;
    @Column(name = "VALEUR", length = 25)
    private String valeur;
    @Column(name = "BECOMERESIDUS", length = 18)
    private String becomeresidus;

    public Ax() {
    }

    public Ax(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCropabrev() {
        return cropabrev;
    }

    public void setCropabrev(String cropabrev) {
        this.cropabrev = cropabrev;
    }

    public Double getStartyield() {
        return startyield;
    }

    public void setStartyield(Double startyield) {
        this.startyield = startyield;
    }

    public Double getEndyield() {
        return endyield;
    }

    public void setEndyield(Double endyield) {
        this.endyield = endyield;
    }

    public String getValeur() {
        return valeur;
    }

    public void setValeur(String valeur) {
        this.valeur = valeur;
    }

    public String getBecomeresidus() {
        return becomeresidus;
    }

    public void setBecomeresidus(String becomeresidus) {
        this.becomeresidus = becomeresidus;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // For an Integer the hash is the id value itself, for example 42 for id 42, and 0 when id
        // is null.
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Ax)) {
            return false;
        }
        Ax other = (Ax) object;
        // Only ids are compared. Two Ax with different cropabrev but the same id are equal, and so
        // are two unsaved ones with null ids.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "App.Ax[id=" + id + "]";
    }
    
}
