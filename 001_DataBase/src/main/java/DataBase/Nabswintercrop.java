/*
 * Maps one row of the NABSWINTERCROP table to an object that JPA loads, stores and queries through
 * the named queries declared on the class. Each row holds two day and month pairs, two decimal
 * values and a required link to a Crop row through the IDCULT foreign key. The database produces
 * the key on insert, so a new instance carries a null id until it has been persisted and flushed.
 * Equality and hashing rest on that id alone.
 */
package DataBase;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * NABSWINTERCROP Entity
 */
@Entity
@Table(name = "NABSWINTERCROP")
@NamedQueries({
    // Each named query filters one mapped field by exact equality, with the parameter named after
    // the field. Callers look the queries up by their string names, so renaming a field means
    // editing the matching query text too.
    @NamedQuery(name = "Nabswintercrop.findAll", query = "SELECT n FROM Nabswintercrop n"),
    @NamedQuery(name = "Nabswintercrop.findByIdnabs", query = "SELECT n FROM Nabswintercrop n WHERE n.idnabs = :idnabs"),
    @NamedQuery(name = "Nabswintercrop.findByJoursemis1", query = "SELECT n FROM Nabswintercrop n WHERE n.joursemis1 = :joursemis1"),
    @NamedQuery(name = "Nabswintercrop.findByJoursemis2", query = "SELECT n FROM Nabswintercrop n WHERE n.joursemis2 = :joursemis2"),
    @NamedQuery(name = "Nabswintercrop.findByMoissemis1", query = "SELECT n FROM Nabswintercrop n WHERE n.moissemis1 = :moissemis1"),
    @NamedQuery(name = "Nabswintercrop.findByMoissemis2", query = "SELECT n FROM Nabswintercrop n WHERE n.moissemis2 = :moissemis2"),
    @NamedQuery(name = "Nabswintercrop.findByConseau", query = "SELECT n FROM Nabswintercrop n WHERE n.conseau = :conseau"),
    @NamedQuery(name = "Nabswintercrop.findByValeurnabs", query = "SELECT n FROM Nabswintercrop n WHERE n.valeurnabs = :valeurnabs")})
public class Nabswintercrop implements Serializable {
    

    private static final long serialVersionUID = 1L;
    // The database assigns idnabs when the new row is inserted.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "IDNABS", nullable = false)
    private Integer idnabs;
    // The day and month columns are plain nullable integers. Nothing here checks that a day fits
    // its month or that the two pairs are in order.
    @Column(name = "JOURSEMIS1")
    private Integer joursemis1;
    @Column(name = "JOURSEMIS2")
    private Integer joursemis2;
    @Column(name = "MOISSEMIS1")
    private Integer moissemis1;
    @Column(name = "MOISSEMIS2")
    private Integer moissemis2;
    @Column(name = "CONSEAU", precision = 52)
    private Double conseau;
    @Column(name = "VALEURNABS", precision = 52)
    private Double valeurnabs;
    // The crop is required in both the mapping and the column, so persisting with a null crop is
    // rejected. It is fetched lazily, so it is loaded only when first read.
    @JoinColumn(name = "IDCULT", referencedColumnName = "IDCULT", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Crop crop;

    public Nabswintercrop() {
    }

    // Sets only the key and leaves every other field null, including the required crop.
    public Nabswintercrop(Integer idnabs) {
        this.idnabs = idnabs;
    }

    public Integer getIdnabs() {
        return idnabs;
    }

    public void setIdnabs(Integer idnabs) {
        this.idnabs = idnabs;
    }

    public Integer getJoursemis1() {
        return joursemis1;
    }

    public void setJoursemis1(Integer joursemis1) {
        this.joursemis1 = joursemis1;
    }

    public Integer getJoursemis2() {
        return joursemis2;
    }

    public void setJoursemis2(Integer joursemis2) {
        this.joursemis2 = joursemis2;
    }

    public Integer getMoissemis1() {
        return moissemis1;
    }

    public void setMoissemis1(Integer moissemis1) {
        this.moissemis1 = moissemis1;
    }

    public Integer getMoissemis2() {
        return moissemis2;
    }

    public void setMoissemis2(Integer moissemis2) {
        this.moissemis2 = moissemis2;
    }

    public Double getConseau() {
        return conseau;
    }

    public void setConseau(Double conseau) {
        this.conseau = conseau;
    }

    public Double getValeurnabs() {
        return valeurnabs;
    }

    public void setValeurnabs(Double valeurnabs) {
        this.valeurnabs = valeurnabs;
    }

    public Crop getCrop() {
        return crop;
    }

    public void setCrop(Crop crop) {
        this.crop = crop;
    }

    @Override
    public int hashCode() {
        // The hash comes from idnabs only, so it is 0 while the id is null and changes once the
        // database assigns one.
        int hash = 0;
        hash += (idnabs != null ? idnabs.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Nabswintercrop)) {
            return false;
        }
        Nabswintercrop other = (Nabswintercrop) object;
        // Only idnabs is compared: instances with the same id are equal whatever their other
        // fields hold, and two instances with null ids are also equal.
        if ((this.idnabs == null && other.idnabs != null) || (this.idnabs != null && !this.idnabs.equals(other.idnabs))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Nabswintercrop[idnabs=" + idnabs + "]";
    }
    
}
