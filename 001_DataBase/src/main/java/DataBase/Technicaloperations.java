/*
 * Maps a row of TECHNICALOPERATIONS to a JPA entity that links one caller-keyed record to optional
 * rows in nine other tables through foreign key columns it owns. Sowing, Produitbioapp,
 * Irrigation, Intermediatecrop and Fertilization are many-to-one, so several operations may share
 * one row; Tillage, Pesticideapp, Harvesting and Conduites are one-to-one. Every link loads
 * lazily, and every link except Conduites cascades all entity-manager operations to the linked
 * row. Only idtechop decides hashing, equality and toString.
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
@Table(name = "TECHNICALOPERATIONS", catalog = "", schema = "")
@NamedQueries({
    // findByIdtechop binds :idtechop and returns at most one row, since IDTECHOP is the primary
    // key.
    @NamedQuery(name = "Technicaloperations.findAll", query = "SELECT t FROM Technicaloperations t")
    , @NamedQuery(name = "Technicaloperations.findByIdtechop", query = "SELECT t FROM Technicaloperations t WHERE t.idtechop = :idtechop")})
public class Technicaloperations implements Serializable {

    private static final long serialVersionUID = 1L;
    // No generator: the id comes from the caller through the constructor or setIdtechop before
    // persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "IDTECHOP", nullable = false)
    private Integer idtechop;
    // Each join column names the foreign key in TECHNICALOPERATIONS and the key column it points
    // to in the target table. Each referencedColumnName has to match the column the target entity
    // maps as its key.
    @JoinColumn(name = "IDTILLAGE", referencedColumnName = "IDTILLAGE")
    @OneToOne(fetch = FetchType.LAZY,cascade = CascadeType.ALL)
    private Tillage tillage;
    // Owning side of Sowing.technicaloperationsCollection, so IDSOWING is written from setSowing,
    // not from adding to that collection. With cascade ALL, removing this operation also removes
    // the linked Sowing.
    @JoinColumn(name = "IDSOWING", referencedColumnName = "ID")
    @ManyToOne(fetch = FetchType.LAZY, cascade =  CascadeType.ALL)
    private Sowing sowing;
    @JoinColumn(name = "IDPRODAPP", referencedColumnName = "IDPRODAPP")
    @ManyToOne(fetch = FetchType.LAZY,cascade =  CascadeType.ALL)
    private Produitbioapp produitbioapp;
    @JoinColumn(name = "IDPESTAPP", referencedColumnName = "IDPESTAPP")
    @OneToOne(fetch = FetchType.LAZY, cascade =  CascadeType.ALL)
    private Pesticideapp pesticideapp;
    @JoinColumn(name = "IDIRR", referencedColumnName = "IDIRR")
    @ManyToOne(fetch = FetchType.LAZY, cascade =  CascadeType.ALL)
    private Irrigation irrigation;
    @JoinColumn(name = "IDINTERCROP", referencedColumnName = "IDINTERCROP")
    @ManyToOne(fetch = FetchType.LAZY,cascade =  CascadeType.ALL)
    private Intermediatecrop intermediatecrop;
    @JoinColumn(name = "IDHARVEST", referencedColumnName = "IdHarvest")
    @OneToOne(fetch = FetchType.LAZY,cascade =  CascadeType.ALL)
    private Harvesting harvesting;
    @JoinColumn(name = "IDFERTILIZATION", referencedColumnName = "IDFERTILIZATION")
    @ManyToOne(fetch = FetchType.LAZY, cascade =  CascadeType.ALL)
    private Fertilization fertilization;
    // This is the only link without cascade, so a Conduites must already be managed or persisted
    // on its own before this operation is flushed, or the provider rejects it as transient.
    @JoinColumn(name = "IDCDT", referencedColumnName = "IDCDT")
    @OneToOne(fetch = FetchType.LAZY)
    private Conduites conduites;

    public Technicaloperations() {
    }

    public Technicaloperations(Integer idtechop) {
        this.idtechop = idtechop;
    }

    public Integer getIdtechop() {
        return idtechop;
    }

    public void setIdtechop(Integer idtechop) {
        this.idtechop = idtechop;
    }

    public Tillage getTillage() {
        return tillage;
    }

    public void setTillage(Tillage tillage) {
        this.tillage = tillage;
    }

    public Sowing getSowing() {
        return sowing;
    }

    // The provider does not update Sowing.technicaloperationsCollection when this field changes,
    // so if that collection is already loaded, both sides have to be set here to stay in step.
    public void setSowing(Sowing sowing) {
        this.sowing = sowing;
    }

    public Produitbioapp getProduitbioapp() {
        return produitbioapp;
    }

    public void setProduitbioapp(Produitbioapp produitbioapp) {
        this.produitbioapp = produitbioapp;
    }

    public Pesticideapp getPesticideapp() {
        return pesticideapp;
    }

    public void setPesticideapp(Pesticideapp pesticideapp) {
        this.pesticideapp = pesticideapp;
    }

    public Irrigation getIrrigation() {
        return irrigation;
    }

    public void setIrrigation(Irrigation irrigation) {
        this.irrigation = irrigation;
    }

    public Intermediatecrop getIntermediatecrop() {
        return intermediatecrop;
    }

    public void setIntermediatecrop(Intermediatecrop intermediatecrop) {
        this.intermediatecrop = intermediatecrop;
    }

    public Harvesting getHarvesting() {
        return harvesting;
    }

    public void setHarvesting(Harvesting harvesting) {
        this.harvesting = harvesting;
    }

    public Fertilization getFertilization() {
        return fertilization;
    }

    public void setFertilization(Fertilization fertilization) {
        this.fertilization = fertilization;
    }

    public Conduites getConduites() {
        return conduites;
    }

    public void setConduites(Conduites conduites) {
        this.conduites = conduites;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idtechop != null ? idtechop.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Technicaloperations)) {
            return false;
        }
        Technicaloperations other = (Technicaloperations) object;
        // Operations are equal when their ids match or are both null, whatever their links.
        // hashCode, the id's hash or 0 for null, follows the same rule.
        if ((this.idtechop == null && other.idtechop != null) || (this.idtechop != null && !this.idtechop.equals(other.idtechop))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Output has the form App.Technicaloperations[idtechop=12].
        return "App.Technicaloperations[idtechop=" + idtechop + "]";
    }
    
}
