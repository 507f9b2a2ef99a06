/*
 * Maps one row of the SOWING table to a JPA entity that JAXB can also marshal as an XML root.
 * Scalar columns become nullable wrapper fields behind plain getters and setters. The named
 * queries return every row (findAll) or filter on a single column. Two lazy one-to-many
 * collections and a lazy many-to-one Equipment link tie the row to other tables. Hashing, equality
 * and toString rest only on the caller-assigned ID.
 */
package DataBase;

import java.io.Serializable;
import java.util.Collection;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "SOWING", catalog = "", schema = "")
@XmlRootElement
@NamedQueries({
    // Each query binds a parameter spelled like its field; for example,
    // createNamedQuery("Sowing.findByMois").setParameter("mois", 3) returns every Sowing whose
    // MOIS is 3. findById yields at most one row because ID is the primary key.
    @NamedQuery(name = "Sowing.findAll", query = "SELECT s FROM Sowing s")
    , @NamedQuery(name = "Sowing.findById", query = "SELECT s FROM Sowing s WHERE s.id = :id")
    , @NamedQuery(name = "Sowing.findByBiomassesortiehiver", query = "SELECT s FROM Sowing s WHERE s.biomassesortiehiver = :biomassesortiehiver")
    , @NamedQuery(name = "Sowing.findByCoutenergetique", query = "SELECT s FROM Sowing s WHERE s.coutenergetique = :coutenergetique")
    , @NamedQuery(name = "Sowing.findByCoutsemencesha", query = "SELECT s FROM Sowing s WHERE s.coutsemencesha = :coutsemencesha")
    , @NamedQuery(name = "Sowing.findByDensite", query = "SELECT s FROM Sowing s WHERE s.densite = :densite")
    , @NamedQuery(name = "Sowing.findByEcartement", query = "SELECT s FROM Sowing s WHERE s.ecartement = :ecartement")
    , @NamedQuery(name = "Sowing.findByJour", query = "SELECT s FROM Sowing s WHERE s.jour = :jour")
    , @NamedQuery(name = "Sowing.findByMois", query = "SELECT s FROM Sowing s WHERE s.mois = :mois")
    , @NamedQuery(name = "Sowing.findByObjectifrdt", query = "SELECT s FROM Sowing s WHERE s.objectifrdt = :objectifrdt")
    , @NamedQuery(name = "Sowing.findByOriginedessemences", query = "SELECT s FROM Sowing s WHERE s.originedessemences = :originedessemences")
    , @NamedQuery(name = "Sowing.findByPrixsemencesparha", query = "SELECT s FROM Sowing s WHERE s.prixsemencesparha = :prixsemencesparha")
    , @NamedQuery(name = "Sowing.findByTypedesemoir", query = "SELECT s FROM Sowing s WHERE s.typedesemoir = :typedesemoir")
    , @NamedQuery(name = "Sowing.findByVariete", query = "SELECT s FROM Sowing s WHERE s.variete = :variete")})
public class Sowing implements Serializable {

    // Inverse side of the link owned by Intermediatecrop's idsowing field, so the foreign key
    // lives in that table and changing only this collection writes nothing. It has no cascade and
    // is loaded on first access rather than with the Sowing.
    @OneToMany(mappedBy = "idsowing", fetch = FetchType.LAZY)
    private Collection<Intermediatecrop> intermediatecropCollection;

    private static final long serialVersionUID = 1L;
    // Primary key with no generator annotation, so the caller must set it through the constructor
    // or setId before persisting. The Integer wrapper lets a new object exist with no id yet.
    @Id
    @Basic(optional = false)
    @Column(name = "ID", nullable = false)
    private Integer id;
    // Precision only matters when the provider generates the schema; every Double here may be
    // null, meaning the column is empty.
    @Column(name = "BIOMASSESORTIEHIVER", precision = 52)
    private Double biomassesortiehiver;
    @Column(name = "COUTENERGETIQUE", precision = 52)
    private Double coutenergetique;
    @Column(name = "COUTSEMENCESHA", precision = 52)
    private Double coutsemencesha;
    @Column(name = "DENSITE", precision = 52)
    private Double densite;
    @Column(name = "ECARTEMENT", precision = 52)
    private Double ecartement;
    // JOUR and MOIS are stored as separate integers, and this class applies no range check to
    // either.
    @Column(name = "JOUR")
    private Integer jour;
    @Column(name = "MOIS")
    private Integer mois;
    @Column(name = "OBJECTIFRDT", precision = 52)
    private Double objectifrdt;
    // Length 15 sizes the column in a generated schema; this class does not shorten longer values.
    @Column(name = "ORIGINEDESSEMENCES", length = 15)
    private String originedessemences;
    @Column(name = "PRIXSEMENCESPARHA", precision = 52)
    private Double prixsemencesparha;
    @Column(name = "TYPEDESEMOIR", length = 15)
    private String typedesemoir;
    @Column(name = "VARIETE", length = 15)
    private String variete;
    // Owning side of the Equipment link: the IDEQUIP column in SOWING references Equipment.ID and
    // is written from this field. It is lazy, so the Equipment is loaded only on first access.
    @JoinColumn(name = "IDEQUIP", referencedColumnName = "ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private Equipment idequip;
    // Inverse of Technicaloperations.sowing with CascadeType.ALL: persisting, merging or removing
    // this Sowing does the same to every operation in the collection. That side also cascades ALL
    // back to Sowing, so removing a Technicaloperations through the entity manager removes its
    // Sowing too.
    @OneToMany(mappedBy = "sowing",fetch = FetchType.LAZY,cascade = CascadeType.ALL)
    private Collection<Technicaloperations> technicaloperationsCollection;

    public Sowing() {
    }

    // Sets only the key; every other field stays null until its setter runs.
    public Sowing(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getBiomassesortiehiver() {
        return biomassesortiehiver;
    }

    public void setBiomassesortiehiver(Double biomassesortiehiver) {
        this.biomassesortiehiver = biomassesortiehiver;
    }

    public Double getCoutenergetique() {
        return coutenergetique;
    }

    public void setCoutenergetique(Double coutenergetique) {
        this.coutenergetique = coutenergetique;
    }

    public Double getCoutsemencesha() {
        return coutsemencesha;
    }

    public void setCoutsemencesha(Double coutsemencesha) {
        this.coutsemencesha = coutsemencesha;
    }

    public Double getDensite() {
        return densite;
    }

    public void setDensite(Double densite) {
        this.densite = densite;
    }

    public Double getEcartement() {
        return ecartement;
    }

    public void setEcartement(Double ecartement) {
        this.ecartement = ecartement;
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

    public Double getObjectifrdt() {
        return objectifrdt;
    }

    public void setObjectifrdt(Double objectifrdt) {
        this.objectifrdt = objectifrdt;
    }

    public String getOriginedessemences() {
        return originedessemences;
    }

    public void setOriginedessemences(String originedessemences) {
        this.originedessemences = originedessemences;
    }

    public Double getPrixsemencesparha() {
        return prixsemencesparha;
    }

    public void setPrixsemencesparha(Double prixsemencesparha) {
        this.prixsemencesparha = prixsemencesparha;
    }

    public String getTypedesemoir() {
        return typedesemoir;
    }

    public void setTypedesemoir(String typedesemoir) {
        this.typedesemoir = typedesemoir;
    }

    public String getVariete() {
        return variete;
    }

    public void setVariete(String variete) {
        this.variete = variete;
    }

    public Equipment getIdequip() {
        return idequip;
    }

    public void setIdequip(Equipment idequip) {
        this.idequip = idequip;
    }

    // Returns the field itself, not a copy, so changes the caller makes act on the mapped
    // collection directly.
    public Collection<Technicaloperations> getTechnicaloperationsCollection() {
        return technicaloperationsCollection;
    }

    public void setTechnicaloperationsCollection(Collection<Technicaloperations> technicaloperationsCollection) {
        this.technicaloperationsCollection = technicaloperationsCollection;
    }

    // The hash is the id's hash, or 0 while id is null. Changing id while the object sits in a
    // hash-based collection leaves it in the wrong bucket.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Sowing)) {
            return false;
        }
        Sowing other = (Sowing) object;
        // Only ids are compared: two objects with id 7 are equal whatever their other fields, two
        // null ids are equal, and a null id never equals a set one. The instanceof test already
        // rejects a null argument.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows the package-qualified class name and the id only, for example DataBase.Sowing[
        // id=7 ].
        return "DataBase.Sowing[ id=" + id + " ]";
    }

    // @XmlTransient keeps this collection out of the XML that JAXB produces for a Sowing.
    @XmlTransient
    public Collection<Intermediatecrop> getIntermediatecropCollection() {
        return intermediatecropCollection;
    }

    public void setIntermediatecropCollection(Collection<Intermediatecrop> intermediatecropCollection) {
        this.intermediatecropCollection = intermediatecropCollection;
    }
    
}
