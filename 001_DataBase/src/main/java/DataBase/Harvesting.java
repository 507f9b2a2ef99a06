/*
 * Maps one row of the HARVESTING table to a JPA entity holding numeric, day/month and text values
 * for one harvest record, plus links to one Equipment, one Crop and a collection of
 * Technicaloperations. The persistence provider fills the fields directly, because the @Id
 * annotation sits on a field, while application code reads and writes them through the getters and
 * setters. The named queries declared on the class let callers fetch rows by any single column.
 * Identity is the idHarvest key alone: equals and hashCode both ignore every other field.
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

@Entity
@Table(name = "HARVESTING", catalog = "", schema = "")
@XmlRootElement
@NamedQueries({
    // Each named query tests one field for equality with a same-named parameter and returns every
    // match. Paths such as h.nRJsechage and h.pSurfaceVersee must match the field names exactly,
    // case included. The Double fields are compared for exact equality.
    @NamedQuery(name = "Harvesting.findAll", query = "SELECT h FROM Harvesting h"),
    @NamedQuery(name = "Harvesting.findByIdharvest", query = "SELECT h FROM Harvesting h WHERE h.idHarvest = :idHarvest"),
    @NamedQuery(name = "Harvesting.findByEnergieculture", query = "SELECT h FROM Harvesting h WHERE h.energieCulture = :energieCulture"),
    @NamedQuery(name = "Harvesting.findByHumiditerecolte", query = "SELECT h FROM Harvesting h WHERE h.humiditeRecolte = :humiditeRecolte"),
    @NamedQuery(name = "Harvesting.findByJour", query = "SELECT h FROM Harvesting h WHERE h.jour = :jour"),
    @NamedQuery(name = "Harvesting.findByJourverse", query = "SELECT h FROM Harvesting h WHERE h.jourVerse = :jourVerse"),
    @NamedQuery(name = "Harvesting.findByMois", query = "SELECT h FROM Harvesting h WHERE h.mois = :mois"),
    @NamedQuery(name = "Harvesting.findByMoisverse", query = "SELECT h FROM Harvesting h WHERE h.moisVerse = :moisVerse"),
    @NamedQuery(name = "Harvesting.findByNrjSechage", query = "SELECT h FROM Harvesting h WHERE h.nRJsechage = :nRJsechage"),
    @NamedQuery(name = "Harvesting.findByPmg", query = "SELECT h FROM Harvesting h WHERE h.pmg = :pmg"),
    @NamedQuery(name = "Harvesting.findByPsurfaceversee", query = "SELECT h FROM Harvesting h WHERE h.pSurfaceVersee = :pSurfaceVersee"),
    @NamedQuery(name = "Harvesting.findByRendement", query = "SELECT h FROM Harvesting h WHERE h.rendement = :rendement"),
    @NamedQuery(name = "Harvesting.findByResidus", query = "SELECT h FROM Harvesting h WHERE h.residus = :residus"),
    @NamedQuery(name = "Harvesting.findByCoutSechage", query = "SELECT h FROM Harvesting h WHERE h.coutSechage = :coutSechage"),
    @NamedQuery(name = "Harvesting.findByCoutenergetiqueh", query = "SELECT h FROM Harvesting h WHERE h.coutEnergetiqueH = :coutEnergetiqueH"),
    @NamedQuery(name = "Harvesting.findByCouteconomique", query = "SELECT h FROM Harvesting h WHERE h.coutEconomique = :coutEconomique"),
    @NamedQuery(name = "Harvesting.findByDateresidu", query = "SELECT h FROM Harvesting h WHERE h.dateResidu = :dateResidu"),
    @NamedQuery(name = "Harvesting.findByCategorie", query = "SELECT h FROM Harvesting h WHERE h.categorie = :categorie"),    
    @NamedQuery(name = "Harvesting.findByVerse", query = "SELECT h FROM Harvesting h WHERE h.verse = :verse"), 
    @NamedQuery(name = "Harvesting.findByCommentaire", query = "SELECT h FROM Harvesting h WHERE h.commentaire = :commentaire") 

})
public class Harvesting implements Serializable {
 
 // This is a fixed serialization version. Changing it makes previously serialized Harvesting
 // instances fail to deserialize.
 private static final long serialVersionUID = 1L;
   
    // There is no @GeneratedValue on the key, so the caller must assign idHarvest before
    // persisting, for example through the Harvesting(Integer) constructor.
    @Id
    @Basic(optional = false)
    @Column(name = "IdHarvest", nullable = false)
    private Integer idHarvest;
    
    // The precision attribute only affects schema generation. Reads and writes still go through a
    // Java Double.
    @Column(name = "EnergieCulture", precision = 52)   
    private Double energieCulture;
    
    
    @Column(name = "HumiditeRecolte", precision = 52)
     private Double humiditeRecolte;
    
    // Day and month are stored as separate Integers with no range check. A value of 31 for day and
    // 2 for month would be persisted unchanged.
    @Column(name = "Jour")
    private Integer jour;
    
    
    @Column(name = "JourVerse")
    private Integer jourVerse;
    
    
    @Column(name = "Mois")
     private Integer mois;
    
    
    @Column(name = "MoisVerse")
    private Integer moisVerse;
    
    @Column(name = "NRJ_sechage", precision = 52)
    private Double nRJsechage;
    
    @Column(name = "PMG", precision = 52)
     private Double pmg;
    
    
    
    @Column(name = "PSurfaceVersee", precision = 52)
     private Double pSurfaceVersee;
    
  
    @Column(name = "Rendement", precision = 52)
     private Double rendement;
    

    // The length of 25 is only applied when the provider generates the schema. Longer strings are
    // handled by the database, not by this class.
    @Column(name = "Residus", length = 25)
    private String    residus;    
    
    
    @Column(name = "Cout_Sechage", precision = 52)
    private Double      coutSechage;    
    
    
    @Column(name = "CoutEnergetiqueH", precision = 52)
    private Double coutEnergetiqueH;
    
    @Column(name = "CoutEconomique", precision = 52)
    private Double coutEconomique;
    
    @Column(name = "Verse")
    private Integer verse;

    // dateResidu is held as text of up to 15 characters, so findByDateresidu compares strings, not
    // dates.
    @Column(name = "DateResidu", length = 15)
    private String dateResidu;
    
    
     @Column(name = "categorie", length = 25)
    private String categorie;
     
     
      @Column(name = "commentaire", length = 150)
    private String commentaire;
    
     // This optional link to Equipment is read from column IDEQUIP and loaded lazily. The provider
     // may defer loading the Equipment row until the field is first read.
     @JoinColumn(name = "IDEQUIP", referencedColumnName = "ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private Equipment idequip;
    
    // This is the optional link to the Crop whose IDCULT value is stored in column IDCROP, also
    // loaded lazily.
    @JoinColumn(name = "IDCROP", referencedColumnName = "IDCULT")
    @ManyToOne(fetch = FetchType.LAZY)
    private Crop idcrop;
        
    // The Technicaloperations side owns this relation through its harvesting field. Adding an
    // element here without setting that field writes no foreign key. CascadeType.ALL propagates
    // persist, merge, remove, refresh and detach from a Harvesting to every element in the
    // collection.
    @OneToMany(mappedBy = "harvesting", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Collection<Technicaloperations> technicaloperationsCollection;
    
    
    // JPA needs this no-argument constructor to instantiate rows loaded from the database.
    public Harvesting() {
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

    public Double getPmg() {
        return pmg;
    }
    
    public Double getPSurfaceVersee() {
        return pSurfaceVersee;
    }

    public void setPSurfaceVersee(Double pSurfaceVersee) {
        this.pSurfaceVersee = pSurfaceVersee;
    }

    public Double getCoutEnergetiqueH() {
        return coutEnergetiqueH;
    }

    public void setCoutEnergetiqueH(Double coutEnergetiqueH) {
        this.coutEnergetiqueH = coutEnergetiqueH;
    }


    public void setPmg(Double pmg) {
        this.pmg = pmg;
    }

    public Double getRendement() {
        return rendement;
    }

    public void setRendement(Double rendement) {
        this.rendement = rendement;
    }

    public String getResidus() {
        return residus;
    }

    public void setResidus(String residus) {
        this.residus = residus;
    }

    public Double getCoutSechage() {
        return coutSechage;
    }

    public void setCoutSechage(Double coutSechage) {
        this.coutSechage = coutSechage;
    }

    public String getCategorie() {
        return categorie;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }

    public String getCommentaire() {
        return commentaire;
    }

    public void setCommentaire(String commentaire) {
        this.commentaire = commentaire;
    }
    


    
     // These accessors are named getEquipment and setEquipment but act on the field idequip. JPQL
     // written against this entity must therefore use h.idequip.
     public Equipment getEquipment() {
        return idequip;
    }

    public void setEquipment(Equipment idequip){
        this.idequip = idequip;
    }

    public Crop getIdcrop() {
        return idcrop;
    }

    public void setIdcrop(Crop idcrop) {
        this.idcrop = idcrop;
    }
    
  
    

    // This constructor sets only the key, which suits building a reference whose equals and
    // hashCode already match the stored row.
    public Harvesting(Integer idHarvest) {
        this.idHarvest = idHarvest;
    }

    public Integer getIdHarvest() {
        return idHarvest;
    }

    public void setIdHarvest(Integer idHarvest) {
        this.idHarvest = idHarvest;
    }

    public Double getEnergieCulture() {
        return energieCulture;
    }

    public void setEnergieCulture(Double energieCulture) {
        this.energieCulture = energieCulture;
    }

    public Double getHumiditeRecolte() {
        return humiditeRecolte;
    }

    public void setHumiditeRecolte(Double humiditeRecolte) {
        this.humiditeRecolte = humiditeRecolte;
    }

    public Integer getJourVerse() {
        return jourVerse;
    }

    public void setJourVerse(Integer jourVerse) {
        this.jourVerse = jourVerse;
    }

    public Integer getMoisVerse() {
        return moisVerse;
    }

    public void setMoisVerse(Integer moisVerse) {
        this.moisVerse = moisVerse;
    }

    public Double getNRJsechage() {
        return nRJsechage;
    }

    public void setNRJsechage(Double nRJsechage) {
        this.nRJsechage = nRJsechage;
    }

   
    public Double getCoutEconomique() {
        return coutEconomique;
    }

    public void setCoutEconomique(Double coutEconomique) {
        this.coutEconomique = coutEconomique;
    }
    
    
     public Integer getVerse() {
        return verse;
    }

    public void setVerse(Integer verse) {
        this.verse = verse;
    }

    
    
    

    public String getDateResidu() {
        return dateResidu;
    }

    public void setDateResidu(String dateResidu) {
        this.dateResidu = dateResidu;
    }

    public Collection<Technicaloperations> getTechnicaloperationsCollection() {
        return technicaloperationsCollection;
    }

    public void setTechnicaloperationsCollection(Collection<Technicaloperations> technicaloperationsCollection) {
        this.technicaloperationsCollection = technicaloperationsCollection;
    }

    // The hash is the id's hash, or 0 when the id is null. A Harvesting placed in a HashSet before
    // its id is set lands in a different bucket once the id is assigned.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idHarvest != null ? idHarvest.hashCode() : 0);
        return hash;
    }

    // Only idHarvest is compared. For example, two instances with id 5 and different rendement
    // values are equal, and two instances that both have a null id are also equal. Any object that
    // is not a Harvesting, including null, gives false.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Harvesting)) {
            return false;
        }
        Harvesting other = (Harvesting) object;
        if ((this.idHarvest == null && other.idHarvest != null) || (this.idHarvest != null && !this.idHarvest.equals(other.idHarvest))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The output shows only the key, so lazy relations are not touched when the entity is
        // logged.
        return "DataBase.Harvesting[ idharvest=" + idHarvest + " ]";
    }
    
}
