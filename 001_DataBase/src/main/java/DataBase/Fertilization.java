/*
 * JPA entity that maps one row of the FERTILIZATION table, with a named query for each column that
 * selects rows by an exact value. Plain columns hold day, month, dose, frequency and cost values,
 * while three lazy associations link the row to Technicaloperations, Fertilizer and Equipment.
 * Equality and hashing depend only on the primary key, so the id must be assigned before instances
 * are compared or put into hashed collections.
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

@Entity
@Table(name = "FERTILIZATION", catalog = "", schema = "")
@NamedQueries({
    // Each query binds one parameter named after its field and compares with "=", so a null
    // argument matches no rows under SQL comparison rules and Double arguments must match stored
    // values exactly.
    @NamedQuery(name = "Fertilization.findAll", query = "SELECT f FROM Fertilization f"),
    @NamedQuery(name = "Fertilization.findByIdfertilization", query = "SELECT f FROM Fertilization f WHERE f.idfertilization = :idfertilization"),
    @NamedQuery(name = "Fertilization.findByJour", query = "SELECT f FROM Fertilization f WHERE f.jour = :jour"),
    @NamedQuery(name = "Fertilization.findByMois", query = "SELECT f FROM Fertilization f WHERE f.mois = :mois"),
    @NamedQuery(name = "Fertilization.findByDose", query = "SELECT f FROM Fertilization f WHERE f.dose = :dose"),
    @NamedQuery(name = "Fertilization.findByEnfouisdans24h", query = "SELECT f FROM Fertilization f WHERE f.enfouisdans24h = :enfouisdans24h"),
    @NamedQuery(name = "Fertilization.findByFrequencedintervention", query = "SELECT f FROM Fertilization f WHERE f.frequencedintervention = :frequencedintervention"),
    @NamedQuery(name = "Fertilization.findByCoutenergetiqueden", query = "SELECT f FROM Fertilization f WHERE f.coutenergetiqueden = :coutenergetiqueden"),
    @NamedQuery(name = "Fertilization.findByCout", query = "SELECT f FROM Fertilization f WHERE f.cout = :cout"),
    @NamedQuery(name = "Fertilization.findByEquipname", query = "SELECT f FROM Fertilization f WHERE f.equipname = :equipname"),
    @NamedQuery(name = "Fertilization.findByFertilizer", query = "SELECT f FROM Fertilization f WHERE f.fertilizer = :fertilizer")})
public class Fertilization implements Serializable {

    private static final long serialVersionUID = 1L;
    // There is no @GeneratedValue, so the application must assign this key before persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "IDFERTILIZATION", nullable = false)
    private Integer idfertilization;
    @Column(name = "JOUR")
    private Integer jour;
    @Column(name = "MOIS")
    private Integer mois;
    @Column(name = "DOSE", precision = 52)
    private Double dose;
    @Column(name = "ENFOUISDANS24H", length = 3)
    private String enfouisdans24h;
    @Column(name = "FREQUENCEDINTERVENTION", precision = 52)
    private Double frequencedintervention;
    @Column(name = "COUTENERGETIQUEDEN", precision = 52)
    private Double coutenergetiqueden;
    // Unlike the other cost figures, this one is stored as text of at most 18 characters.
    @Column(name = "COUT", length = 18)
    private String cout;
    @Column(name = "EQUIPNAME", length = 25)
    private String equipname;
    // This text column is separate from the IDFERTILIZER foreign key behind fertilizer1, so
    // updating one never changes the other.
    @Column(name = "FERTILIZER", length = 25)
    private String fertilizer;
    // The mappedBy makes Technicaloperations the owner of the join column, so only its side writes
    // the link, while CascadeType.ALL carries persist, merge and remove from this entity to the
    // linked record.
    @OneToOne(mappedBy = "fertilization", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Technicaloperations technicaloperations;
    // Lazy fetch means the Fertilizer may be loaded only on first access, which needs an open
    // persistence context.
    @JoinColumn(name = "IDFERTILIZER", referencedColumnName = "IDFERTILIZER")
    @ManyToOne(fetch = FetchType.LAZY)
    private Fertilizer fertilizer1;
    // The join uses Equipment's ID column, and the foreign key is independent of the equipname
    // text.
    @JoinColumn(name = "IDEQUIP", referencedColumnName = "ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private Equipment equipment;

    public Fertilization() {
    }

    // Sets only the key and leaves every column and association null.
    public Fertilization(Integer idfertilization) {
        this.idfertilization = idfertilization;
    }

    public Integer getIdfertilization() {
        return idfertilization;
    }

    public void setIdfertilization(Integer idfertilization) {
        this.idfertilization = idfertilization;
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

    public Double getDose() {
        return dose;
    }

    public void setDose(Double dose) {
        this.dose = dose;
    }

    public String getEnfouisdans24h() {
        return enfouisdans24h;
    }

    public void setEnfouisdans24h(String enfouisdans24h) {
        this.enfouisdans24h = enfouisdans24h;
    }

    public Double getFrequencedintervention() {
        return frequencedintervention;
    }

    public void setFrequencedintervention(Double frequencedintervention) {
        this.frequencedintervention = frequencedintervention;
    }

    public Double getCoutenergetiqueden() {
        return coutenergetiqueden;
    }

    public void setCoutenergetiqueden(Double coutenergetiqueden) {
        this.coutenergetiqueden = coutenergetiqueden;
    }

    public String getCout() {
        return cout;
    }

    public void setCout(String cout) {
        this.cout = cout;
    }

    public String getEquipname() {
        return equipname;
    }

    public void setEquipname(String equipname) {
        this.equipname = equipname;
    }

    public String getFertilizer() {
        return fertilizer;
    }

    public void setFertilizer(String fertilizer) {
        this.fertilizer = fertilizer;
    }

    // Returns the single linked Technicaloperations.
    public Technicaloperations getTechnicaloperations() {
        return technicaloperations;
    }

    // Setting this inverse side alone stores nothing unless the Technicaloperations side is also
    // pointed at this entity.
    public void setTechnicaloperations(Technicaloperations technicaloperations) {
        this.technicaloperations = technicaloperations;
    }

    public Fertilizer getFertilizer1() {
        return fertilizer1;
    }

    public void setFertilizer1(Fertilizer fertilizer1) {
        this.fertilizer1 = fertilizer1;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    @Override
    public int hashCode() {
        // The hash comes only from the id, with 0 for a null id, so changing the id of an instance
        // already held in a HashSet leaves it in the wrong bucket.
        int hash = 0;
        hash += (idfertilization != null ? idfertilization.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Fertilization)) {
            return false;
        }
        Fertilization other = (Fertilization) object;
        // With ids 5 and 5 this returns true; with 5 and null it returns false; with both null it
        // returns true, so two fresh unsaved instances count as equal. The instanceof check also
        // accepts subclasses.
        if ((this.idfertilization == null && other.idfertilization != null) || (this.idfertilization != null && !this.idfertilization.equals(other.idfertilization))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, e.g. id 7 gives "App.Fertilization[idfertilization=7]", so no lazy
        // association is touched.
        return "App.Fertilization[idfertilization=" + idfertilization + "]";
    }
    
}
