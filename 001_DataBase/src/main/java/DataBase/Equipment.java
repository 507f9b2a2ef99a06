/*
 * Maps table EQUIPMENT to a JPA entity holding numeric and text columns for one piece of
 * equipment, and links it to four other entities through one-to-many collections. Each collection
 * is the inverse side of a relation whose foreign key lives in the other entity, so a link is
 * stored by setting that entity's field, not by editing these collections. The collections load
 * lazily and are left out of XML output. Named queries select by each column, and equality and
 * hashing use only the key.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "EQUIPMENT")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Equipment.findAll", query = "SELECT e FROM Equipment e"),
    @NamedQuery(name = "Equipment.findById", query = "SELECT e FROM Equipment e WHERE e.id = :id"),
    @NamedQuery(name = "Equipment.findByName", query = "SELECT e FROM Equipment e WHERE e.name = :name"),
    @NamedQuery(name = "Equipment.findByConso", query = "SELECT e FROM Equipment e WHERE e.conso = :conso"),
    @NamedQuery(name = "Equipment.findByCoutenergetique", query = "SELECT e FROM Equipment e WHERE e.coutenergetique = :coutenergetique"),
    @NamedQuery(name = "Equipment.findByNbchevaux", query = "SELECT e FROM Equipment e WHERE e.nbchevaux = :nbchevaux"),
    @NamedQuery(name = "Equipment.findByNbheuresparha", query = "SELECT e FROM Equipment e WHERE e.nbheuresparha = :nbheuresparha"),
    @NamedQuery(name = "Equipment.findByPerformancedetravail", query = "SELECT e FROM Equipment e WHERE e.performancedetravail = :performancedetravail"),
    @NamedQuery(name = "Equipment.findByProfondeurtravsol", query = "SELECT e FROM Equipment e WHERE e.profondeurtravsol = :profondeurtravsol"),
    @NamedQuery(name = "Equipment.findByTypetracteur", query = "SELECT e FROM Equipment e WHERE e.typetracteur = :typetracteur"),
    @NamedQuery(name = "Equipment.findByCoututil", query = "SELECT e FROM Equipment e WHERE e.coututil = :coututil")})
public class Equipment implements Serializable {

    // This is the inverse side of the idequip field in Harvesting and is loaded only on first
    // access. It has no cascade, so harvesting rows are persisted and removed on their own.
    @OneToMany(mappedBy = "idequip", fetch = FetchType.LAZY)
    private Collection<Harvesting> harvestingCollection;

    // This is the only collection with CascadeType.ALL. Persisting, merging or removing an
    // Equipment carries the same operation to its Pesticideapp rows, which point back through
    // their outil field.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "outil", fetch = FetchType.LAZY)
    private Collection<Pesticideapp> pesticideappCollection;

    // Mapped by idequipment, not by the idequip used for Harvesting and Sowing, so this name must
    // match the field in Tillage.
    @OneToMany(mappedBy = "idequipment", fetch = FetchType.LAZY)
    private Collection<Tillage> tillageCollection;

    // This is the inverse side of idequip in Sowing, and it is lazy with no cascade.
    @OneToMany(mappedBy = "idequip", fetch = FetchType.LAZY)
    private Collection<Sowing> sowingCollection;

    private static final long serialVersionUID = 1L;
    // The key has no generation strategy, so callers must set it before persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "ID", nullable = false)
    private Integer id;
    @Column(name = "NAME", length = 57)
    private String name;
    // The numeric columns are Double wrappers and may be null. Unboxing one for arithmetic without
    // a null check throws a NullPointerException.
    @Column(name = "CONSO", precision = 52, scale = 0)
    private Double conso;
    @Column(name = "COUTENERGETIQUE", precision = 52, scale = 0)
    private Double coutenergetique;
    // This column is stored as text of at most 15 characters, unlike the numeric columns around
    // it. Its values are not parsed or checked as numbers.
    @Column(name = "NBCHEVAUX", length = 15)
    private String nbchevaux;
    @Column(name = "NBHEURESPARHA", precision = 52, scale = 0)
    private Double nbheuresparha;
    @Column(name = "PERFORMANCEDETRAVAIL", precision = 52, scale = 0)
    private Double performancedetravail;
    @Column(name = "PROFONDEURTRAVSOL", precision = 52, scale = 0)
    private Double profondeurtravsol;
    @Column(name = "TYPETRACTEUR", length = 50)
    private String typetracteur;
    @Column(name = "COUTUTIL", precision = 52, scale = 0)
    private Double coututil;

    public Equipment() {
    }

    public Equipment(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getConso() {
        return conso;
    }

    public void setConso(Double conso) {
        this.conso = conso;
    }

    public Double getCoutenergetique() {
        return coutenergetique;
    }

    public void setCoutenergetique(Double coutenergetique) {
        this.coutenergetique = coutenergetique;
    }

    public String getNbchevaux() {
        return nbchevaux;
    }

    public void setNbchevaux(String nbchevaux) {
        this.nbchevaux = nbchevaux;
    }

    public Double getNbheuresparha() {
        return nbheuresparha;
    }

    public void setNbheuresparha(Double nbheuresparha) {
        this.nbheuresparha = nbheuresparha;
    }

    public Double getPerformancedetravail() {
        return performancedetravail;
    }

    public void setPerformancedetravail(Double performancedetravail) {
        this.performancedetravail = performancedetravail;
    }

    public Double getProfondeurtravsol() {
        return profondeurtravsol;
    }

    public void setProfondeurtravsol(Double profondeurtravsol) {
        this.profondeurtravsol = profondeurtravsol;
    }

    public String getTypetracteur() {
        return typetracteur;
    }

    public void setTypetracteur(String typetracteur) {
        this.typetracteur = typetracteur;
    }

    public Double getCoututil() {
        return coututil;
    }

    public void setCoututil(Double coututil) {
        this.coututil = coututil;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash comes from id only, or 0 when id is null, which keeps it consistent with
        // equals.
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Equipment)) {
            return false;
        }
        Equipment other = (Equipment) object;
        // Returns false when exactly one id is null or the ids differ, and two instances with null
        // ids compare equal.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Equipment[ id=" + id + " ]";
    }

    // @XmlTransient on each collection getter keeps the lazy collections out of XML output.
    // Writing an Equipment to XML therefore does not reach into the related rows.
    @XmlTransient
    public Collection<Tillage> getTillageCollection() {
        return tillageCollection;
    }

    // Replacing this collection changes only the in-memory view. The stored link follows the
    // owning field in Tillage.
    public void setTillageCollection(Collection<Tillage> tillageCollection) {
        this.tillageCollection = tillageCollection;
    }

    @XmlTransient
    public Collection<Sowing> getSowingCollection() {
        return sowingCollection;
    }

    public void setSowingCollection(Collection<Sowing> sowingCollection) {
        this.sowingCollection = sowingCollection;
    }

    @XmlTransient
    public Collection<Pesticideapp> getPesticideappCollection() {
        return pesticideappCollection;
    }

    // Because of the cascade, new Pesticideapp objects in the collection set here are persisted
    // together with this Equipment.
    public void setPesticideappCollection(Collection<Pesticideapp> pesticideappCollection) {
        this.pesticideappCollection = pesticideappCollection;
    }

    @XmlTransient
    public Collection<Harvesting> getHarvestingCollection() {
        return harvestingCollection;
    }

    public void setHarvestingCollection(Collection<Harvesting> harvestingCollection) {
        this.harvestingCollection = harvestingCollection;
    }
    
}
