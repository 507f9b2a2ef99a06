/*
 * Maps one row of the INTERMEDIATECROP table to a JPA entity that links an intercrop record to a
 * Tillage, a Sowing and a Crop, and owns three child collections of Technicaloperations,
 * Tillageintercrop and Herbicideintercropapp rows. Those children hold the foreign key in their
 * own intermediatecrop field, and cascading carries persist, merge and remove on this entity
 * through to them. Every association loads lazily. Identity for equals and hashCode comes from
 * idintercrop alone.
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

/**
 * The annotations sit on the fields, so JPA uses field access. The getters named getIntercrop or
 * getTillages have no effect on the mapping, and the named queries must use field names such as
 * idintercrop. XmlRootElement lets JAXB marshal an instance as a document root.
 */
@Entity
@Table(name = "INTERMEDIATECROP", catalog = "", schema = "")
@XmlRootElement
@NamedQueries({
    // Each query matches one attribute by exact equality and binds its value through the named
    // parameter of the same name.
    @NamedQuery(name = "Intermediatecrop.findAll", query = "SELECT i FROM Intermediatecrop i")
    , @NamedQuery(name = "Intermediatecrop.findByIdintercrop", query = "SELECT i FROM Intermediatecrop i WHERE i.idintercrop = :idintercrop")
    , @NamedQuery(name = "Intermediatecrop.findByTypeinterculture", query = "SELECT i FROM Intermediatecrop i WHERE i.typeinterculture = :typeinterculture")})
public class Intermediatecrop implements Serializable {

    private static final long serialVersionUID = 1L;
    // No generator is declared, so the caller must set the key before persisting, through the
    // one-argument constructor or setIntercrop.
    @Id
    @Basic(optional = false)
    @Column(name = "IDINTERCROP", nullable = false)
    private Integer idintercrop;
    @Column(name = "TYPEINTERCULTURE", length = 40)
    private String typeinterculture;
    
    
    // IDTILLAGES points at Tillage.IDTILLAGE and may be null. With lazy fetching, the Tillage row
    // is read only on first access, which typically needs an open persistence context.
    @JoinColumn(name = "IDTILLAGES", referencedColumnName = "IDTILLAGE")
    @ManyToOne(fetch = FetchType.LAZY)
    private Tillage idtillages;
    @JoinColumn(name = "IDSOWING", referencedColumnName = "ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private Sowing idsowing;
    @JoinColumn(name = "IDCROP", referencedColumnName = "IDCULT")
    @ManyToOne(fetch = FetchType.LAZY)
    private Crop crop;
    // Because of mappedBy, adding an object to this collection does not write its foreign key; the
    // child's intermediatecrop field must be set as well. CascadeType.ALL means that removing this
    // entity also removes the linked Technicaloperations.
    @OneToMany(mappedBy = "intermediatecrop", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Collection<Technicaloperations> technicaloperationsCollection;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "intermediatecrop", fetch = FetchType.LAZY)
    private Collection<Tillageintercrop> tillageintercropCollection;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "intermediatecrop", fetch = FetchType.LAZY)
    private Collection<Herbicideintercropapp> HerbicideintercropappCollection;

    public Intermediatecrop() {
    }

    public Intermediatecrop(Integer idintercrop) {
        this.idintercrop = idintercrop;
    }

    public Integer getIntercrop() {
        return idintercrop;
    }

    public void setIntercrop(Integer idintercrop) {
        this.idintercrop = idintercrop;
    }

    public String getTypeinterculture() {
        return typeinterculture;
    }

    public void setTypeinterculture(String typeinterculture) {
        this.typeinterculture = typeinterculture;
    }

    public Tillage getTillages() {
        return idtillages;
    }

    public void setTillages(Tillage idtillages) {
        this.idtillages = idtillages;
    }

    public Sowing getSowing() {
        return idsowing;
    }

    public void setSowing(Sowing idsowing) {
        this.idsowing = idsowing;
    }

    public Crop getCrop() {
        return crop;
    }

    public void setCrop(Crop crop) {
        this.crop = crop;
    }

    public Collection<Technicaloperations> getTechnicaloperationsCollection() {
        return technicaloperationsCollection;
    }

    public void setTechnicaloperationsCollection(Collection<Technicaloperations> technicaloperationsCollection) {
        this.technicaloperationsCollection = technicaloperationsCollection;
    }

    public Collection<Tillageintercrop> getTillageintercropCollection() {
        return tillageintercropCollection;
    }

    public void setTillageintercropCollection(Collection<Tillageintercrop> tillageintercropCollection) {
        this.tillageintercropCollection = tillageintercropCollection;
    }

    public Collection<Herbicideintercropapp> getHerbicideintercropappCollection() {
        return HerbicideintercropappCollection;
    }

    public void setHerbicideintercropappCollection(Collection<Herbicideintercropapp> HerbicideintercropappCollection) {
        this.HerbicideintercropappCollection = HerbicideintercropappCollection;
    }

    
    
    @Override
    public int hashCode() {
        // A null id hashes to 0. Otherwise the result is the Integer hash, so id 7 gives 7.
        int hash = 0;
        hash += (idintercrop != null ? idintercrop.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Intermediatecrop)) {
            return false;
        }
        Intermediatecrop other = (Intermediatecrop) object;
        // Only the ids are compared, so instances whose ids are both 5 are equal whatever their
        // other fields hold. A null argument fails the instanceof test and yields false.
        if ((this.idintercrop == null && other.idintercrop != null) || (this.idintercrop != null && !this.idintercrop.equals(other.idintercrop))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Intermediatecrop[ idintercrop=" + idintercrop + " ]";
    }

}
