/*
 * Maps one row of the TILLAGE table to a JPA entity that JAXB can also marshal as a root element.
 * Its scalar columns are plain properties. It owns one foreign key, IDEQUIPMENT, which links it to
 * an Equipment. It is the inverse side of a one-to-one with Technicaloperations and of one-to-many
 * links from Intermediatecrop and Tillageintercrop, whose foreign keys live in those tables. Every
 * association loads lazily, so read it while the persistence context is open. Equality and hashing
 * rest on idtillage alone.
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
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "TILLAGE")
@XmlRootElement
@NamedQueries({
    // Each query matches rows whose field equals the parameter of the same name, and
    // Tillage.findAll returns every row. Callers look these up by name, so renaming a field means
    // editing its JPQL string as well.
    @NamedQuery(name = "Tillage.findAll", query = "SELECT t FROM Tillage t")
    , @NamedQuery(name = "Tillage.findByIdtillage", query = "SELECT t FROM Tillage t WHERE t.idtillage = :idtillage")
    , @NamedQuery(name = "Tillage.findByJour", query = "SELECT t FROM Tillage t WHERE t.jour = :jour")
    , @NamedQuery(name = "Tillage.findByMois", query = "SELECT t FROM Tillage t WHERE t.mois = :mois")
    , @NamedQuery(name = "Tillage.findByCoutchargesetmecanisations", query = "SELECT t FROM Tillage t WHERE t.coutchargesetmecanisations = :coutchargesetmecanisations")
    , @NamedQuery(name = "Tillage.findByCoutenergetique", query = "SELECT t FROM Tillage t WHERE t.coutenergetique = :coutenergetique")
    , @NamedQuery(name = "Tillage.findByDebitdechantier", query = "SELECT t FROM Tillage t WHERE t.debitdechantier = :debitdechantier")
    , @NamedQuery(name = "Tillage.findByEquivalentdechaumage", query = "SELECT t FROM Tillage t WHERE t.equivalentdechaumage = :equivalentdechaumage")
    , @NamedQuery(name = "Tillage.findByFrequencedintervention", query = "SELECT t FROM Tillage t WHERE t.frequencedintervention = :frequencedintervention")
    , @NamedQuery(name = "Tillage.findByTempsdetravail", query = "SELECT t FROM Tillage t WHERE t.tempsdetravail = :tempsdetravail")
    , @NamedQuery(name = "Tillage.findByConso", query = "SELECT t FROM Tillage t WHERE t.conso = :conso")
    , @NamedQuery(name = "Tillage.findByPerformancedetravail", query = "SELECT t FROM Tillage t WHERE t.performancedetravail = :performancedetravail")})
public class Tillage implements Serializable {
    // Inverse side of the link owned by Intermediatecrop's idtillages field: changing only this
    // collection writes nothing to the database.
    @OneToMany(mappedBy = "idtillages", fetch = FetchType.LAZY)
    private Collection<Intermediatecrop> intermediatecropCollection;

    private static final long serialVersionUID = 1L;
    // No generator is declared, so set the id before persisting, through the one-argument
    // constructor or setIdtillage.
    @Id
    @Basic(optional = false)
    @Column(name = "IDTILLAGE", nullable = false)
    private Integer idtillage;
    @Column(name = "JOUR")
    private Integer jour;
    @Column(name = "MOIS")
    private Integer mois;
    @Column(name = "COUTCHARGESETMECANISATIONS", precision = 52)
    private Double coutchargesetmecanisations;
    @Column(name = "COUTENERGETIQUE", precision = 52)
    private Double coutenergetique;
    @Column(name = "DEBITDECHANTIER", precision = 52)
    private Double debitdechantier;
    @Column(name = "EQUIVALENTDECHAUMAGE", precision = 52)
    private Double equivalentdechaumage;
    @Column(name = "FREQUENCEDINTERVENTION", precision = 52)
    private Double frequencedintervention;
    @Column(name = "TEMPSDETRAVAIL", precision = 52)
    private Double tempsdetravail;
    @Column(name = "CONSO", precision = 52)
    private Double conso;
    @Column(name = "PERFORMANCEDETRAVAIL", precision = 52)
    private Double performancedetravail;
    // Owning side of the Equipment link: IDEQUIPMENT stores the referenced Equipment's ID, and
    // because the column is nullable a Tillage may have no equipment.
    @JoinColumn(name = "IDEQUIPMENT", referencedColumnName = "ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private Equipment idequipment;
    // Inverse one-to-one owned by Technicaloperations' tillage field; with cascade ALL,
    // persisting, merging or removing this Tillage applies the same operation to the linked
    // Technicaloperations.
    @OneToOne(mappedBy = "tillage", fetch = FetchType.LAZY,cascade = {javax.persistence.CascadeType.ALL})
    private Technicaloperations technicaloperations;
    // Inverse side of Tillageintercrop.tillage; cascade ALL means removing a Tillage also removes
    // the Tillageintercrop rows in this collection.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "tillage", fetch = FetchType.LAZY)
    private Collection<Tillageintercrop> tillageintercropCollection;
   

    // JPA and JAXB need this no-argument constructor to create the instance before filling its
    // fields.
    public Tillage() {
    }

    public Tillage(Integer idtillage) {
        this.idtillage = idtillage;
    }

    public Integer getIdtillage() {
        return idtillage;
    }

    public void setIdtillage(Integer idtillage) {
        this.idtillage = idtillage;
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

    public Double getCoutchargesetmecanisations() {
        return coutchargesetmecanisations;
    }

    public void setCoutchargesetmecanisations(Double coutchargesetmecanisations) {
        this.coutchargesetmecanisations = coutchargesetmecanisations;
    }

    public Double getCoutenergetique() {
        return coutenergetique;
    }

    public void setCoutenergetique(Double coutenergetique) {
        this.coutenergetique = coutenergetique;
    }

    public Double getDebitdechantier() {
        return debitdechantier;
    }

    public void setDebitdechantier(Double debitdechantier) {
        this.debitdechantier = debitdechantier;
    }

    public Double getEquivalentdechaumage() {
        return equivalentdechaumage;
    }

    public void setEquivalentdechaumage(Double equivalentdechaumage) {
        this.equivalentdechaumage = equivalentdechaumage;
    }

    public Double getFrequencedintervention() {
        return frequencedintervention;
    }

    public void setFrequencedintervention(Double frequencedintervention) {
        this.frequencedintervention = frequencedintervention;
    }

    public Double getTempsdetravail() {
        return tempsdetravail;
    }

    public void setTempsdetravail(Double tempsdetravail) {
        this.tempsdetravail = tempsdetravail;
    }

    public Double getConso() {
        return conso;
    }

    public void setConso(Double conso) {
        this.conso = conso;
    }

    public Double getPerformancedetravail() {
        return performancedetravail;
    }

    public void setPerformancedetravail(Double performancedetravail) {
        this.performancedetravail = performancedetravail;
    }

    public Equipment getIdequipment() {
        return idequipment;
    }

    public void setIdequipment(Equipment idequipment) {
        this.idequipment = idequipment;
    }

    // Returns the single linked Technicaloperations, or null when none is linked.
    @XmlTransient
    public Technicaloperations getTechnicaloperations() {
        return technicaloperations;
    }

    // Sets only the in-memory reference; the foreign key is written from Technicaloperations'
    // side, so that side must point at this Tillage too.
    public void setTechnicaloperations(Technicaloperations technicaloperations) {
        this.technicaloperations = technicaloperations;
    }

    // XmlTransient, like getTechnicaloperations and getIntermediatecropCollection, so JAXB output
    // keeps the columns and the Equipment link but neither follows nor lazily loads these
    // associations.
    @XmlTransient
    public Collection<Tillageintercrop> getTillageintercropCollection() {
        return tillageintercropCollection;
    }

    public void setTillageintercropCollection(Collection<Tillageintercrop> tillageintercropCollection) {
        this.tillageintercropCollection = tillageintercropCollection;
    }

  

    // The hash comes from idtillage alone, and is 0 when it is null, so it stays consistent with
    // equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idtillage != null ? idtillage.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Tillage)) {
            return false;
        }
        Tillage other = (Tillage) object;
        // Ids 7 and 7 give true and 7 and null give false, while two instances that both lack an
        // id give true.
        if ((this.idtillage == null && other.idtillage != null) || (this.idtillage != null && !this.idtillage.equals(other.idtillage))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Yields text such as DataBase.Tillage[ idtillage=7 ], reading only the id so printing
        // loads no lazy association.
        return "DataBase.Tillage[ idtillage=" + idtillage + " ]";
    }

    @XmlTransient
    public Collection<Intermediatecrop> getIntermediatecropCollection() {
        return intermediatecropCollection;
    }

    public void setIntermediatecropCollection(Collection<Intermediatecrop> intermediatecropCollection) {
        this.intermediatecropCollection = intermediatecropCollection;
    }
    
}
