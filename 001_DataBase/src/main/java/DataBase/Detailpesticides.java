/*
 * Maps a DETAILPESTICIDES row, keyed by iddetailpest, that ties one Pesticides row to one
 * Activematter row. It also records a pesticide name, an active matter name, a dosage and its
 * unit. Both links are required many-to-one joins loaded lazily, and the two names are stored as
 * plain columns beside them. Named queries filter on the key or on one scalar column. The setters
 * only assign values, and equals and hashCode depend only on the key.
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
@Table(name = "DETAILPESTICIDES", catalog = "", schema = "")
@NamedQueries({
    // None of these queries filters on the two joins; they cover only the key and the scalar
    // columns.
    @NamedQuery(name = "Detailpesticides.findAll", query = "SELECT d FROM Detailpesticides d"),
    @NamedQuery(name = "Detailpesticides.findByIddetailpest", query = "SELECT d FROM Detailpesticides d WHERE d.iddetailpest = :iddetailpest"),
    @NamedQuery(name = "Detailpesticides.findByNompesticide", query = "SELECT d FROM Detailpesticides d WHERE d.nompesticide = :nompesticide"),
    @NamedQuery(name = "Detailpesticides.findByNamematact", query = "SELECT d FROM Detailpesticides d WHERE d.namematact = :namematact"),
    @NamedQuery(name = "Detailpesticides.findByDosage", query = "SELECT d FROM Detailpesticides d WHERE d.dosage = :dosage"),
    @NamedQuery(name = "Detailpesticides.findByUnite", query = "SELECT d FROM Detailpesticides d WHERE d.unite = :unite")})
public class Detailpesticides implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDDETAILPEST", nullable = false)
    private Integer iddetailpest;
    // The schema widths are 30 characters here, 40 for namematact and 10 for unite.
    @Column(name = "NOMPESTICIDE", length = 30)
    private String nompesticide;
    @Column(name = "NAMEMATACT", length = 40)
    private String namematact;
    @Column(name = "DOSAGE", precision = 52)
    private Double dosage;
    @Column(name = "UNITE", length = 10)
    private String unite;
    // optional = false and nullable = false mean a row needs both a Pesticides and an Activematter
    // link before it is persisted. The provider can reject a null link at flush.
    @JoinColumn(name = "IDPEST", referencedColumnName = "IDPEST", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Pesticides pesticides;
    @JoinColumn(name = "IDMATACT", referencedColumnName = "IDMATACT", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Activematter activematter;

    // JPA uses this no-argument constructor to build the instances it loads from the table.
    public Detailpesticides() {
    }

    // Leaves both required links null, so setPesticides and setActivematter must be called before
    // the entity is persisted.
    public Detailpesticides(Integer iddetailpest) {
        this.iddetailpest = iddetailpest;
    }

    public Integer getIddetailpest() {
        return iddetailpest;
    }

    public void setIddetailpest(Integer iddetailpest) {
        this.iddetailpest = iddetailpest;
    }

    public String getNompesticide() {
        return nompesticide;
    }

    public void setNompesticide(String nompesticide) {
        this.nompesticide = nompesticide;
    }

    public String getNamematact() {
        return namematact;
    }

    public void setNamematact(String namematact) {
        this.namematact = namematact;
    }

    public Double getDosage() {
        return dosage;
    }

    // The dosage is stored apart from its unit, so any comparison of two dosages must also check
    // unite.
    public void setDosage(Double dosage) {
        this.dosage = dosage;
    }

    public String getUnite() {
        return unite;
    }

    public void setUnite(String unite) {
        this.unite = unite;
    }

    public Pesticides getPesticides() {
        return pesticides;
    }

    public void setPesticides(Pesticides pesticides) {
        this.pesticides = pesticides;
    }

    public Activematter getActivematter() {
        return activematter;
    }

    public void setActivematter(Activematter activematter) {
        this.activematter = activematter;
    }

    @Override
    public int hashCode() {
        // The hash is the key's own value, for example 3 for iddetailpest 3, or 0 when the key is
        // unset.
        int hash = 0;
        hash += (iddetailpest != null ? iddetailpest.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Detailpesticides)) {
            return false;
        }
        Detailpesticides other = (Detailpesticides) object;
        // Returns false when exactly one key is null or when the keys differ. Two unsaved
        // instances with null keys compare equal.
        if ((this.iddetailpest == null && other.iddetailpest != null) || (this.iddetailpest != null && !this.iddetailpest.equals(other.iddetailpest))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, for example App.Detailpesticides[iddetailpest=3].
        return "App.Detailpesticides[iddetailpest=" + iddetailpest + "]";
    }
    
}
