/*
 * Maps one row of the NABSSOWINGCROP table to a JPA entity that holds the same joursemis,
 * moissemis, conseau and valeurnabs values as Nabsintercrop, but links to two required Crop rows
 * instead of one. Its key is assigned by the caller rather than generated. Equality and hashing
 * use idnabs only.
 */
package DataBase;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "NABSSOWINGCROP", catalog = "", schema = "")
@NamedQueries({
    // Each query binds its named parameter and compares by exact equality, including on the Double
    // columns.
    @NamedQuery(name = "Nabssowingcrop.findAll", query = "SELECT n FROM Nabssowingcrop n")
    , @NamedQuery(name = "Nabssowingcrop.findByIdnabs", query = "SELECT n FROM Nabssowingcrop n WHERE n.idnabs = :idnabs")
    , @NamedQuery(name = "Nabssowingcrop.findByJoursemis1", query = "SELECT n FROM Nabssowingcrop n WHERE n.joursemis1 = :joursemis1")
    , @NamedQuery(name = "Nabssowingcrop.findByJoursemis2", query = "SELECT n FROM Nabssowingcrop n WHERE n.joursemis2 = :joursemis2")
    , @NamedQuery(name = "Nabssowingcrop.findByMoissemis1", query = "SELECT n FROM Nabssowingcrop n WHERE n.moissemis1 = :moissemis1")
    , @NamedQuery(name = "Nabssowingcrop.findByMoissemis2", query = "SELECT n FROM Nabssowingcrop n WHERE n.moissemis2 = :moissemis2")
    , @NamedQuery(name = "Nabssowingcrop.findByConseau", query = "SELECT n FROM Nabssowingcrop n WHERE n.conseau = :conseau")
    , @NamedQuery(name = "Nabssowingcrop.findByValeurnabs", query = "SELECT n FROM Nabssowingcrop n WHERE n.valeurnabs = :valeurnabs")})
public class Nabssowingcrop implements Serializable {

    private static final long serialVersionUID = 1L;
    // No generator is declared, so idnabs must be set before persisting, for example through the
    // one-argument constructor. Persisting two objects with the same id conflicts on the primary
    // key.
    @Id
    @Basic(optional = false)
    @Column(name = "IDNABS", nullable = false)
    private Integer idnabs;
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
    // The crop field follows IDCULT and crop1 follows IDCULTSOUSSEMI. Both reference Crop.IDCULT
    // and both are mandatory, so neither may be null when the row is written.
    @JoinColumn(name = "IDCULT", referencedColumnName = "IDCULT", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Crop crop;
    
    // The two links load lazily and independently, and nothing here stops crop and crop1 from
    // referencing the same Crop row.
    @JoinColumn(name = "IDCULTSOUSSEMI", referencedColumnName = "IDCULT", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Crop crop1;

    public Nabssowingcrop() {
    }

    public Nabssowingcrop(Integer idnabs) {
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

    // Returns the Crop reached through IDCULTSOUSSEMI, not the one returned by getCrop.
    public Crop getCrop1() {
        return crop1;
    }

    public void setCrop1(Crop crop1) {
        this.crop1 = crop1;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        // A null id hashes to 0, and id 15 hashes to 15.
        hash += (idnabs != null ? idnabs.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Nabssowingcrop)) {
            return false;
        }
        Nabssowingcrop other = (Nabssowingcrop) object;
        // Two instances are equal exactly when their idnabs values are equal, whichever crops they
        // reference.
        if ((this.idnabs == null && other.idnabs != null) || (this.idnabs != null && !this.idnabs.equals(other.idnabs))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For id 15 this returns DataBase.Nabssowingcrop[idnabs=15].
        return "DataBase.Nabssowingcrop[idnabs=" + idnabs + "]";
    }

}
