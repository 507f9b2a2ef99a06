/*
 * Maps rows of the HARVESTVIEW table to a flat JPA entity carrying the harvest key, day, month, a
 * few harvest values and two plain text columns, Culture and Outil. It has no relations to other
 * entities, so every value arrives as a column. Named queries filter by one column each. Because
 * equals and hashCode are not overridden, two instances loaded for the same idHarvest in different
 * persistence contexts compare as unequal.
 */
package DataBase;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "HARVESTVIEW", catalog = "", schema = "")
@XmlRootElement
@NamedQueries({
    // Each query matches one field by equality. For findByEnergieCulture the parameter must be a
    // String, because this entity types energieCulture as text.
    @NamedQuery(name = "Harvestview.findAll", query = "SELECT h FROM Harvestview h"),
    @NamedQuery(name = "Harvestview.findByIdHarvest", query = "SELECT h FROM Harvestview h WHERE h.idHarvest = :idHarvest"),
    @NamedQuery(name = "Harvestview.findByEnergieCulture", query = "SELECT h FROM Harvestview h WHERE h.energieCulture = :energieCulture"),
    @NamedQuery(name = "Harvestview.findByHumiditeRecolte", query = "SELECT h FROM Harvestview h WHERE h.humiditeRecolte = :humiditeRecolte"),
    @NamedQuery(name = "Harvestview.findByJour", query = "SELECT h FROM Harvestview h WHERE h.jour = :jour"),
    @NamedQuery(name = "Harvestview.findByMois", query = "SELECT h FROM Harvestview h WHERE h.mois = :mois"),
    @NamedQuery(name = "Harvestview.findByRendement", query = "SELECT h FROM Harvestview h WHERE h.rendement = :rendement"),
    @NamedQuery(name = "Harvestview.findByResidus", query = "SELECT h FROM Harvestview h WHERE h.residus = :residus"),
    @NamedQuery(name = "Harvestview.findByDateResidu", query = "SELECT h FROM Harvestview h WHERE h.dateResidu = :dateResidu"),
    @NamedQuery(name = "Harvestview.findByCulture", query = "SELECT h FROM Harvestview h WHERE h.culture = :culture"),
    @NamedQuery(name = "Harvestview.findByOutil", query = "SELECT h FROM Harvestview h WHERE h.outil = :outil")})
public class Harvestview implements Serializable {
    // This is a fixed serialization version, so keep it unchanged for compatibility with already
    // serialized instances.
    private static final long serialVersionUID = 1L;
    // The key carries no generator, so rows are identified by the IdHarvest values already present
    // in the table.
    @Id
    @Column(name = "IdHarvest", nullable = false)
    private Integer idHarvest;
    // Here EnergieCulture is a String of up to 20 characters, while Harvesting maps a column of
    // the same name to a Double.
    @Column(name = "EnergieCulture", length = 20)
    private String energieCulture;
    @Column(name = "HumiditeRecolte", precision = 52)
    private Double humiditeRecolte;
    @Column(name = "Jour", length = 20)
    private Integer jour;
    @Column(name = "Mois", length = 20)
    private Integer mois;
    @Column(name = "Rendement", precision = 52)
    private Double rendement;
    @Column(name = "Residus", length = 25)
    private String residus;
    @Column(name = "DateResidu", length = 20)
    private String dateResidu;
    // Culture and Outil are stored as names in text columns of up to 50 characters, not as links
    // to other entities, so no lazy loading occurs when they are read.
    @Column(name = "Culture", length = 50)
    private String culture;
    @Column(name = "Outil", length = 50)
    private String outil;

    // JPA needs this no-argument constructor to build instances from query results.
    public Harvestview() {
    }

    public Integer getIdHarvest() {
        return idHarvest;
    }

    public void setIdHarvest(Integer idHarvest) {
        this.idHarvest = idHarvest;
    }

    public String getEnergieCulture() {
        return energieCulture;
    }

    public void setEnergieCulture(String energieCulture) {
        this.energieCulture = energieCulture;
    }

    public Double getHumiditeRecolte() {
        return humiditeRecolte;
    }

    public void setHumiditeRecolte(Double humiditeRecolte) {
        this.humiditeRecolte = humiditeRecolte;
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

    public String getDateResidu() {
        return dateResidu;
    }

    public void setDateResidu(String dateResidu) {
        this.dateResidu = dateResidu;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public String getOutil() {
        return outil;
    }

    public void setOutil(String outil) {
        this.outil = outil;
    }

   

   
    
}
