/*
 * Maps one row of the NABSINTERCROP table to a JPA entity that stores two joursemis/moissemis
 * pairs, conseau and valeurnabs, all tied to one required Crop. Unlike the other entities here,
 * its key is generated by the database when the row is inserted. Equality and hashing use idnabs
 * only, so instances compare by the generated id once it has been assigned.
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

@Entity
@Table(name = "NABSINTERCROP", catalog = "", schema = "")
@NamedQueries({
    // Each query filters one attribute by exact equality, so the Double fields conseau and
    // valeurnabs need an exact value match.
    @NamedQuery(name = "Nabsintercrop.findAll", query = "SELECT n FROM Nabsintercrop n")
    , @NamedQuery(name = "Nabsintercrop.findByIdnabs", query = "SELECT n FROM Nabsintercrop n WHERE n.idnabs = :idnabs")
    , @NamedQuery(name = "Nabsintercrop.findByJoursemis1", query = "SELECT n FROM Nabsintercrop n WHERE n.joursemis1 = :joursemis1")
    , @NamedQuery(name = "Nabsintercrop.findByJoursemis2", query = "SELECT n FROM Nabsintercrop n WHERE n.joursemis2 = :joursemis2")
    , @NamedQuery(name = "Nabsintercrop.findByMoissemis1", query = "SELECT n FROM Nabsintercrop n WHERE n.moissemis1 = :moissemis1")
    , @NamedQuery(name = "Nabsintercrop.findByMoissemis2", query = "SELECT n FROM Nabsintercrop n WHERE n.moissemis2 = :moissemis2")
    , @NamedQuery(name = "Nabsintercrop.findByConseau", query = "SELECT n FROM Nabsintercrop n WHERE n.conseau = :conseau")
    , @NamedQuery(name = "Nabsintercrop.findByValeurnabs", query = "SELECT n FROM Nabsintercrop n WHERE n.valeurnabs = :valeurnabs")})
public class Nabsintercrop implements Serializable {

    private static final long serialVersionUID = 1L;
    // GenerationType.IDENTITY leaves idnabs null on a new instance. The database produces the
    // value when the row is inserted, and the provider stores it back in this field.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "IDNABS", nullable = false)
    private Integer idnabs;
    // The four day and month columns are nullable Integers, so an unset part reads back as null,
    // not 0.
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
    // optional = false and nullable = false together make the Crop link mandatory, so writing the
    // row with crop null fails. The Crop itself loads only on first access.
    @JoinColumn(name = "IDCULT", referencedColumnName = "IDCULT", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Crop crop;

    public Nabsintercrop() {
    }

    public Nabsintercrop(Integer idnabs) {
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
        int hash = 0;
        // A null id gives 0, and id 9 gives 9.
        hash += (idnabs != null ? idnabs.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Nabsintercrop)) {
            return false;
        }
        Nabsintercrop other = (Nabsintercrop) object;
        // Only idnabs is compared; the Crop and the stored values play no part.
        if ((this.idnabs == null && other.idnabs != null) || (this.idnabs != null && !this.idnabs.equals(other.idnabs))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For id 9 this returns DataBase.Nabsintercrop[idnabs=9].
        return "DataBase.Nabsintercrop[idnabs=" + idnabs + "]";
    }

}
