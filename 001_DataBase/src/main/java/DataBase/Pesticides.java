/*
 * Maps one row of the PESTICIDES table to a JPA entity. It holds the pesticide's scalar columns, a
 * lazy link to its Pesticidetype, and three lazy collections of dependent rows whose foreign keys
 * live in the other entities. Because those collections use cascade ALL, persist, merge and remove
 * on a pesticide carry on to its Detailpesticides, Pesticideapp and Herbicideintercropapp rows.
 * Setters for scalar fields and for the type link store the old value, assign the new one, then
 * fire a change event through a shared PropertyChangeSupport; setters for collections only assign.
 * Identity in equals and hashCode rests on idpest alone.
 */
package DataBase;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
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
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "PESTICIDES")
@NamedQueries({
    // Each named query binds one named parameter that must be set before it runs. For example,
    // findByIdpest needs :idpest, and findByPrix matches a Double by exact equality.
    @NamedQuery(name = "Pesticides.findAll", query = "SELECT p FROM Pesticides p")
    , @NamedQuery(name = "Pesticides.findByIdpest", query = "SELECT p FROM Pesticides p WHERE p.idpest = :idpest")
    , @NamedQuery(name = "Pesticides.findByNompesticide", query = "SELECT p FROM Pesticides p WHERE p.nompesticide = :nompesticide")
    , @NamedQuery(name = "Pesticides.findByDosage", query = "SELECT p FROM Pesticides p WHERE p.dosage = :dosage")
    , @NamedQuery(name = "Pesticides.findByPrix", query = "SELECT p FROM Pesticides p WHERE p.prix = :prix")
    , @NamedQuery(name = "Pesticides.findByUnite", query = "SELECT p FROM Pesticides p WHERE p.unite = :unite")
    , @NamedQuery(name = "Pesticides.findByClassetnx", query = "SELECT p FROM Pesticides p WHERE p.classetnx = :classetnx")
    , @NamedQuery(name = "Pesticides.findByLargespectre", query = "SELECT p FROM Pesticides p WHERE p.largespectre = :largespectre")
    , @NamedQuery(name = "Pesticides.findByTraitementsem", query = "SELECT p FROM Pesticides p WHERE p.traitementsem = :traitementsem")})
public class Pesticides implements Serializable {
    // mappedBy "idpest" names the field on Herbicideintercropapp that owns the foreign key. Adding
    // to this collection alone writes no key; the owning side must point back to this pesticide.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "idpest", fetch = FetchType.LAZY)
    private Collection<Herbicideintercropapp> herbicideintercropappCollection;
    // Transient keeps the listener registry out of the table. The field initializer also runs for
    // instances the provider builds through the no-arg constructor, so loaded entities can take
    // listeners too.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    private static final long serialVersionUID = 1L;
    // There is no generated value, so the caller must assign idpest before persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "IDPEST", nullable = false)
    private Integer idpest;
    @Column(name = "NOMPESTICIDE", length = 30)
    private String nompesticide;
    @Column(name = "DOSAGE")
    private Integer dosage;
    @Column(name = "PRIX", precision = 52)
    private Double prix;
    @Column(name = "UNITE", length = 10)
    private String unite;
    @Column(name = "CLASSETNX", length = 3)
    private String classetnx;
    @Column(name = "LARGESPECTRE", length = 3)
    private String largespectre;
    @Column(name = "TRAITEMENTSEM", length = 3)
    private String traitementsem;
    // The key for these rows is owned by the field "pesticides" on Detailpesticides. Cascade ALL
    // means removing this pesticide also removes them.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "pesticides", fetch = FetchType.LAZY)
    private Collection<Detailpesticides> detailpesticidesCollection;
    // IDTYPEPEST in PESTICIDES refers to PESTICIDETYPE.IDTYPEPEST. The link is not marked
    // required, so it may be null. Being lazy, it loads on first access.
    @JoinColumn(name = "IDTYPEPEST", referencedColumnName = "IDTYPEPEST")
    @ManyToOne(fetch = FetchType.LAZY)
    private Pesticidetype pesticidetype;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "pesticide", fetch = FetchType.LAZY)
    private Collection<Pesticideapp> pesticideappCollection;

    public Pesticides() {
    }

    // Sets only the key. That is enough for equals and hashCode to match a persisted row with the
    // same idpest.
    public Pesticides(Integer idpest) {
        this.idpest = idpest;
    }

    public Integer getIdpest() {
        return idpest;
    }

    public void setIdpest(Integer idpest) {
        Integer oldIdpest = this.idpest;
        this.idpest = idpest;
        // PropertyChangeSupport fires nothing when the old and new values are equal and non-null.
        // Listeners therefore only hear about a real change, e.g. setIdpest(7) on an entity whose
        // id is already 7 stays silent.
        changeSupport.firePropertyChange("idpest", oldIdpest, idpest);
    }

    public String getNompesticide() {
        return nompesticide;
    }

    public void setNompesticide(String nompesticide) {
        String oldNompesticide = this.nompesticide;
        this.nompesticide = nompesticide;
        changeSupport.firePropertyChange("nompesticide", oldNompesticide, nompesticide);
    }

    public Integer getDosage() {
        return dosage;
    }

    public void setDosage(Integer dosage) {
        Integer oldDosage = this.dosage;
        this.dosage = dosage;
        changeSupport.firePropertyChange("dosage", oldDosage, dosage);
    }

    public Double getPrix() {
        return prix;
    }

    public void setPrix(Double prix) {
        Double oldPrix = this.prix;
        this.prix = prix;
        changeSupport.firePropertyChange("prix", oldPrix, prix);
    }

    public String getUnite() {
        return unite;
    }

    public void setUnite(String unite) {
        String oldUnite = this.unite;
        this.unite = unite;
        changeSupport.firePropertyChange("unite", oldUnite, unite);
    }

    public String getClassetnx() {
        return classetnx;
    }

    public void setClassetnx(String classetnx) {
        String oldClassetnx = this.classetnx;
        this.classetnx = classetnx;
        changeSupport.firePropertyChange("classetnx", oldClassetnx, classetnx);
    }

    public String getLargespectre() {
        return largespectre;
    }

    public void setLargespectre(String largespectre) {
        // This setter and setTraitementsem fire a property change, so listeners bound to these
        // two fields are notified.
        String oldLargespectre = this.largespectre;
        this.largespectre = largespectre;
        changeSupport.firePropertyChange("largespectre", oldLargespectre, largespectre);
    }

    public String getTraitementsem() {
        return traitementsem;
    }

    public void setTraitementsem(String traitementsem) {
        String oldTraitementsem = this.traitementsem;
        this.traitementsem = traitementsem;
        changeSupport.firePropertyChange("traitementsem", oldTraitementsem, traitementsem);
    }

    public Collection<Detailpesticides> getDetailpesticidesCollection() {
        return detailpesticidesCollection;
    }

    // Replaces the collection reference without firing a change event and without touching the
    // owning side of each child.
    public void setDetailpesticidesCollection(Collection<Detailpesticides> detailpesticidesCollection) {
        this.detailpesticidesCollection = detailpesticidesCollection;
    }

    public Pesticidetype getPesticidetype() {
        return pesticidetype;
    }

    public void setPesticidetype(Pesticidetype pesticidetype) {
        Pesticidetype oldPesticidetype = this.pesticidetype;
        this.pesticidetype = pesticidetype;
        // The old and new values are compared through Pesticidetype.equals, which looks only at
        // idtypepest. Swapping in a different instance with the same id therefore fires no event.
        changeSupport.firePropertyChange("pesticidetype", oldPesticidetype, pesticidetype);
    }

    public Collection<Pesticideapp> getPesticideappCollection() {
        return pesticideappCollection;
    }

    public void setPesticideappCollection(Collection<Pesticideapp> pesticideappCollection) {
        this.pesticideappCollection = pesticideappCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the key's own hash, or 0 with no key. For example, idpest 7 gives 7, the
        // same value as another instance carrying id 7.
        hash += (idpest != null ? idpest.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Pesticides)) {
            return false;
        }
        Pesticides other = (Pesticides) object;
        // Instances are equal exactly when their idpest values are equal or both null. For
        // example, ids 5 and 5 are equal, 5 and null are not, and two unkeyed instances compare
        // equal.
        if ((this.idpest == null && other.idpest != null) || (this.idpest != null && !this.idpest.equals(other.idpest))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The text carries only the key, e.g. App.Pesticides[idpest=7].
        return "App.Pesticides[idpest=" + idpest + "]";
    }

    // A listener added here receives events from every setter that fires, under the field names
    // used in those calls.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    // XmlTransient leaves this collection out of JAXB mapping, so marshalling does not walk the
    // lazy relation.
    @XmlTransient
    public Collection<Herbicideintercropapp> getHerbicideintercropappCollection() {
        return herbicideintercropappCollection;
    }

    public void setHerbicideintercropappCollection(Collection<Herbicideintercropapp> herbicideintercropappCollection) {
        this.herbicideintercropappCollection = herbicideintercropappCollection;
    }
    
}
