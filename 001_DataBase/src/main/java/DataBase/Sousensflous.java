/*
 * Maps one row of the SOUSENSFLOUS table to a JPA entity keyed by idflous. Each row pairs a
 * variable name, a two-character sousens code and a typepente label with four nullable Double
 * points: pt01, pt11, pt12 and pt02. Accessors only read and write fields, with no checks on the
 * values or on how the four points relate. Named queries fetch all rows or match one column
 * exactly, and equality and hashing use idflous alone.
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
@Table(name = "SOUSENSFLOUS", catalog = "", schema = "")
@NamedQueries({
    @NamedQuery(name = "Sousensflous.findAll", query = "SELECT s FROM Sousensflous s")
    , @NamedQuery(name = "Sousensflous.findByIdflous", query = "SELECT s FROM Sousensflous s WHERE s.idflous = :idflous")
    , @NamedQuery(name = "Sousensflous.findByNomvariable", query = "SELECT s FROM Sousensflous s WHERE s.nomvariable = :nomvariable")
    , @NamedQuery(name = "Sousensflous.findBySousens", query = "SELECT s FROM Sousensflous s WHERE s.sousens = :sousens")
    , @NamedQuery(name = "Sousensflous.findByPt01", query = "SELECT s FROM Sousensflous s WHERE s.pt01 = :pt01")
    , @NamedQuery(name = "Sousensflous.findByPt11", query = "SELECT s FROM Sousensflous s WHERE s.pt11 = :pt11")
    , @NamedQuery(name = "Sousensflous.findByPt12", query = "SELECT s FROM Sousensflous s WHERE s.pt12 = :pt12")
    , @NamedQuery(name = "Sousensflous.findByPt02", query = "SELECT s FROM Sousensflous s WHERE s.pt02 = :pt02")
    , @NamedQuery(name = "Sousensflous.findByTypepente", query = "SELECT s FROM Sousensflous s WHERE s.typepente = :typepente")})
public class Sousensflous implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDFLOUS", nullable = false)
    private Integer idflous;
    @Column(name = "NOMVARIABLE", length = 40)
    private String nomvariable;
    // The column length is 2, but the setter stores any string, so a longer code is not checked
    // here and reaches the database as given.
    @Column(name = "SOUSENS", length = 2)
    private String sousens;
    // The four points are stored independently, and nothing here keeps them in any order. Each may
    // be null, so a reader unboxing them to a primitive double must check for null first.
    @Column(name = "PT01", precision = 52)
    private Double pt01;
    @Column(name = "PT11", precision = 52)
    private Double pt11;
    @Column(name = "PT12", precision = 52)
    private Double pt12;
    @Column(name = "PT02", precision = 52)
    private Double pt02;
    @Column(name = "TYPEPENTE", length = 15)
    private String typepente;

    public Sousensflous() {
    }

    public Sousensflous(Integer idflous) {
        this.idflous = idflous;
    }

    public Integer getIdflous() {
        return idflous;
    }

    public void setIdflous(Integer idflous) {
        this.idflous = idflous;
    }

    public String getNomvariable() {
        return nomvariable;
    }

    public void setNomvariable(String nomvariable) {
        this.nomvariable = nomvariable;
    }

    public String getSousens() {
        return sousens;
    }

    public void setSousens(String sousens) {
        this.sousens = sousens;
    }

    public Double getPt01() {
        return pt01;
    }

    public void setPt01(Double pt01) {
        this.pt01 = pt01;
    }

    public Double getPt11() {
        return pt11;
    }

    public void setPt11(Double pt11) {
        this.pt11 = pt11;
    }

    public Double getPt12() {
        return pt12;
    }

    public void setPt12(Double pt12) {
        this.pt12 = pt12;
    }

    public Double getPt02() {
        return pt02;
    }

    public void setPt02(Double pt02) {
        this.pt02 = pt02;
    }

    public String getTypepente() {
        return typepente;
    }

    public void setTypepente(String typepente) {
        this.typepente = typepente;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash equals the id's Integer hash, for example 3 for idflous 3, or 0 when the id is
        // unset.
        hash += (idflous != null ? idflous.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Sousensflous)) {
            return false;
        }
        Sousensflous other = (Sousensflous) object;
        // This returns false when exactly one id is null or the ids differ. Two rows sharing
        // idflous 3 are equal even with different points, and two unset ids are equal too.
        if ((this.idflous == null && other.idflous != null) || (this.idflous != null && !this.idflous.equals(other.idflous))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the id is printed, for example DataBase.Sousensflous[idflous=3].
        return "DataBase.Sousensflous[idflous=" + idflous + "]";
    }
    
}
