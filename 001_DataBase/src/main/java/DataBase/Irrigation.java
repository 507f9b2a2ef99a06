/*
 * Maps one row of the IRRIGATION table to a JPA entity that holds two cost figures, the jour and
 * mois values, a quantity and a frequency, plus a lazy link to the Equipment used. Its
 * Technicaloperations partner is a one-to-one whose foreign key lives on the Technicaloperations
 * side, and operations on this entity cascade to it. Equality and hashing depend on idirr only.
 */
package DataBase;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Field-level annotations make JPA read and write the fields directly, so the getters and setters
 * are plain accessors that play no part in the mapping.
 */
@Entity
@Table(name = "IRRIGATION", catalog = "", schema = "")
@NamedQueries({
    // The Double filters, such as findByQuantite, compare by exact equality. A parameter of 2.5
    // matches only a stored 2.5, not a value that merely rounds to it.
    @NamedQuery(name = "Irrigation.findAll", query = "SELECT i FROM Irrigation i")
    , @NamedQuery(name = "Irrigation.findByIdirr", query = "SELECT i FROM Irrigation i WHERE i.idirr = :idirr")
    , @NamedQuery(name = "Irrigation.findByCouteconomique", query = "SELECT i FROM Irrigation i WHERE i.couteconomique = :couteconomique")
    , @NamedQuery(name = "Irrigation.findByCoutenergetique", query = "SELECT i FROM Irrigation i WHERE i.coutenergetique = :coutenergetique")
    , @NamedQuery(name = "Irrigation.findByJour", query = "SELECT i FROM Irrigation i WHERE i.jour = :jour")
    , @NamedQuery(name = "Irrigation.findByMois", query = "SELECT i FROM Irrigation i WHERE i.mois = :mois")
    , @NamedQuery(name = "Irrigation.findByQuantite", query = "SELECT i FROM Irrigation i WHERE i.quantite = :quantite")
    , @NamedQuery(name = "Irrigation.findByFrequence", query = "SELECT i FROM Irrigation i WHERE i.frequence = :frequence")})
public class Irrigation implements Serializable {

    private static final long serialVersionUID = 1L;
    // The key has no generator, so idirr must be assigned before the entity is persisted, for
    // example through the one-argument constructor.
    @Id
    @Basic(optional = false)
    @Column(name = "IDIRR", nullable = false)
    private Integer idirr;
    // precision affects only schema generation. The Java value stays a nullable Double, so an
    // unset cost reads back as null rather than 0.
    @Column(name = "COUTECONOMIQUE", precision = 52)
    private Double couteconomique;
    @Column(name = "COUTENERGETIQUE", precision = 52)
    private Double coutenergetique;
    @Column(name = "JOUR")
    private Integer jour;
    @Column(name = "MOIS")
    private Integer mois;
    @Column(name = "QUANTITE", precision = 52)
    private Double quantite;
    @Column(name = "FREQUENCE", precision = 52)
    private Double frequence;
    // IDEQUIP references Equipment.ID and may be null. The Equipment is fetched only when it is
    // first accessed.
    @JoinColumn(name = "IDEQUIP", referencedColumnName = "ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private Equipment equipment;
    // mappedBy names the irrigation field of Technicaloperations as the owner, so calling
    // setTechnicaloperation alone changes no column. With CascadeType.ALL, removing this
    // Irrigation also removes the linked Technicaloperations.
    @OneToOne(mappedBy = "irrigation", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Technicaloperations technicaloperation;

    public Irrigation() {
    }

    public Irrigation(Integer idirr) {
        this.idirr = idirr;
    }

    public Integer getIdirr() {
        return idirr;
    }

    public void setIdirr(Integer idirr) {
        this.idirr = idirr;
    }

    public Double getCouteconomique() {
        return couteconomique;
    }

    public void setCouteconomique(Double couteconomique) {
        this.couteconomique = couteconomique;
    }

    public Double getCoutenergetique() {
        return coutenergetique;
    }

    public void setCoutenergetique(Double coutenergetique) {
        this.coutenergetique = coutenergetique;
    }

    public Integer getJour() {
        return jour;
    }

    public void setJour(Integer jour) {
        this.jour = jour;
    }

    public Integer getMois() {
        return mois;
    }

    public void setMois(Integer mois) {
        this.mois = mois;
    }

    public Double getQuantite() {
        return quantite;
    }

    public void setQuantite(Double quantite) {
        this.quantite = quantite;
    }

    public Double getFrequence() {
        return frequence;
    }

    public void setFrequence(Double frequence) {
        this.frequence = frequence;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    // Returns the single linked Technicaloperations.
    public Technicaloperations getTechnicaloperation() {
        return technicaloperation;
    }

    public void setTechnicaloperation(Technicaloperations technicaloperation) {
        this.technicaloperation = technicaloperation;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idirr != null ? idirr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Irrigation)) {
            return false;
        }
        Irrigation other = (Irrigation) object;
        if ((this.idirr == null && other.idirr != null) || (this.idirr != null && !this.idirr.equals(other.idirr))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For idirr 3 this returns App.Irrigation[idirr=3]; a null id prints as null.
        return "App.Irrigation[idirr=" + idirr + "]";
    }

}
