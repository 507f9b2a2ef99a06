/*
 * Maps one row of the FERTILIZER table to a JPA entity, holding an integer id, short text codes,
 * boxed numeric coefficients and two integer values. The named queries each select fertilizers
 * whose single column equals a named parameter. Most setters record the old value, assign the new
 * one and then notify listeners through a shared PropertyChangeSupport, so a bound view can follow
 * edits without polling. The id alone drives equals and hashCode. The fertilizationCollection
 * field links this fertilizer to Fertilization rows whose fertilizer1 field points back here.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "FERTILIZER", catalog = "", schema = "")
@NamedQueries({
    // Every query binds a parameter with the same name as the field it compares, so callers must
    // call setParameter with that exact name. findByIdfertilizer matches on the primary key and
    // returns at most one row.
    @NamedQuery(name = "Fertilizer.findAll", query = "SELECT f FROM Fertilizer f")
    , @NamedQuery(name = "Fertilizer.findByIdfertilizer", query = "SELECT f FROM Fertilizer f WHERE f.idfertilizer = :idfertilizer")
    , @NamedQuery(name = "Fertilizer.findByNomfertil", query = "SELECT f FROM Fertilizer f WHERE f.nomfertil = :nomfertil")
    , @NamedQuery(name = "Fertilizer.findByAcceptable", query = "SELECT f FROM Fertilizer f WHERE f.acceptable = :acceptable")
    , @NamedQuery(name = "Fertilizer.findByAx", query = "SELECT f FROM Fertilizer f WHERE f.ax = :ax")
    , @NamedQuery(name = "Fertilizer.findByCoefenerg", query = "SELECT f FROM Fertilizer f WHERE f.coefenerg = :coefenerg")
    , @NamedQuery(name = "Fertilizer.findByEnfouissolcalcaire1", query = "SELECT f FROM Fertilizer f WHERE f.enfouissolcalcaire1 = :enfouissolcalcaire1")
    , @NamedQuery(name = "Fertilizer.findByEnfouissolcalcaire2", query = "SELECT f FROM Fertilizer f WHERE f.enfouissolcalcaire2 = :enfouissolcalcaire2")
    , @NamedQuery(name = "Fertilizer.findByEnfouissolcalcaire3", query = "SELECT f FROM Fertilizer f WHERE f.enfouissolcalcaire3 = :enfouissolcalcaire3")
    , @NamedQuery(name = "Fertilizer.findByEnfouissolnoncalcaire1", query = "SELECT f FROM Fertilizer f WHERE f.enfouissolnoncalcaire1 = :enfouissolnoncalcaire1")
    , @NamedQuery(name = "Fertilizer.findByEnfouissolnoncalcaire2", query = "SELECT f FROM Fertilizer f WHERE f.enfouissolnoncalcaire2 = :enfouissolnoncalcaire2")
    , @NamedQuery(name = "Fertilizer.findByEnfouissolnoncalcaire3", query = "SELECT f FROM Fertilizer f WHERE f.enfouissolnoncalcaire3 = :enfouissolnoncalcaire3")
    , @NamedQuery(name = "Fertilizer.findByFormep", query = "SELECT f FROM Fertilizer f WHERE f.formep = :formep")
    , @NamedQuery(name = "Fertilizer.findByMineral", query = "SELECT f FROM Fertilizer f WHERE f.mineral = :mineral")
    , @NamedQuery(name = "Fertilizer.findByNonenfouissolcalcaire1", query = "SELECT f FROM Fertilizer f WHERE f.nonenfouissolcalcaire1 = :nonenfouissolcalcaire1")
    , @NamedQuery(name = "Fertilizer.findByNonenfouissolcalcaire2", query = "SELECT f FROM Fertilizer f WHERE f.nonenfouissolcalcaire2 = :nonenfouissolcalcaire2")
    , @NamedQuery(name = "Fertilizer.findByNonenfouissolcalcaire3", query = "SELECT f FROM Fertilizer f WHERE f.nonenfouissolcalcaire3 = :nonenfouissolcalcaire3")
    , @NamedQuery(name = "Fertilizer.findByNonenfouissolnoncalcaire1", query = "SELECT f FROM Fertilizer f WHERE f.nonenfouissolnoncalcaire1 = :nonenfouissolnoncalcaire1")
    , @NamedQuery(name = "Fertilizer.findByNonenfouissolnoncalcaire2", query = "SELECT f FROM Fertilizer f WHERE f.nonenfouissolnoncalcaire2 = :nonenfouissolnoncalcaire2")
    , @NamedQuery(name = "Fertilizer.findByNonenfouissolnoncalcaire3", query = "SELECT f FROM Fertilizer f WHERE f.nonenfouissolnoncalcaire3 = :nonenfouissolnoncalcaire3")
    , @NamedQuery(name = "Fertilizer.findByP2o5", query = "SELECT f FROM Fertilizer f WHERE f.p2o5 = :p2o5")
    , @NamedQuery(name = "Fertilizer.findByK2o", query = "SELECT f FROM Fertilizer f WHERE f.k2o = :k2o")
    , @NamedQuery(name = "Fertilizer.findByPn", query = "SELECT f FROM Fertilizer f WHERE f.pn = :pn")
    , @NamedQuery(name = "Fertilizer.findByPnmin", query = "SELECT f FROM Fertilizer f WHERE f.pnmin = :pnmin")
    , @NamedQuery(name = "Fertilizer.findByPrix", query = "SELECT f FROM Fertilizer f WHERE f.prix = :prix")
    , @NamedQuery(name = "Fertilizer.findBySolideouliquide", query = "SELECT f FROM Fertilizer f WHERE f.solideouliquide = :solideouliquide")
    , @NamedQuery(name = "Fertilizer.findByUnite", query = "SELECT f FROM Fertilizer f WHERE f.unite = :unite")
    , @NamedQuery(name = "Fertilizer.findByAcidifiant_val", query = "SELECT f FROM Fertilizer f WHERE f.acidifiant_val = :acidifiant_val")
    , @NamedQuery(name = "Fertilizer.findByAlcalinisnate_val", query = "SELECT f FROM Fertilizer f WHERE f.alcalinisnate_val = :alcalinisnate_val")})
public class Fertilizer implements Serializable {
	// JPA's Transient keeps this helper out of the table, but it is not a Java transient field, so
	// plain Java serialization still writes it. It is created together with the entity and uses
	// the entity as the event source, so every setter below reports through this one instance.
	@Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    private static final long serialVersionUID = 1L;
    // Nothing here generates the key. It comes in through the one-argument constructor or
    // setIdfertilizer, and optional = false means the row cannot be stored without it.
    @Id
    @Basic(optional = false)
    @Column(name = "IDFERTILIZER", nullable = false)
    private Integer idfertilizer;
    // The length limits bind the text values to their column sizes, for example at most 31
    // characters for this name. No check in this class trims or rejects longer values before they
    // reach the database.
    @Column(name = "NOMFERTIL", length = 31)
    private String nomfertil;
    @Column(name = "ACCEPTABLE", length = 3)
    private String acceptable;
    // The numeric columns use boxed Double, so a missing database value reads back as null.
    // Callers that unbox a getter result must handle null or get a NullPointerException.
    @Column(name = "AX", precision = 52)
    private Double ax;
    @Column(name = "COEFENERG", precision = 52)
    private Double coefenerg;
    // The twelve Double fields from here on form four groups of three numbered columns. Each
    // column has its own getter, setter and findBy query, and no code here combines them.
    @Column(name = "ENFOUISSOLCALCAIRE1", precision = 52)
    private Double enfouissolcalcaire1;
    @Column(name = "ENFOUISSOLCALCAIRE2", precision = 52)
    private Double enfouissolcalcaire2;
    @Column(name = "ENFOUISSOLCALCAIRE3", precision = 52)
    private Double enfouissolcalcaire3;
    @Column(name = "ENFOUISSOLNONCALCAIRE1", precision = 52)
    private Double enfouissolnoncalcaire1;
    @Column(name = "ENFOUISSOLNONCALCAIRE2", precision = 52)
    private Double enfouissolnoncalcaire2;
    @Column(name = "ENFOUISSOLNONCALCAIRE3", precision = 52)
    private Double enfouissolnoncalcaire3;
    @Column(name = "FORMEP", length = 13)
    private String formep;
    @Column(name = "MINERAL", length = 3)
    private String mineral;
    @Column(name = "NONENFOUISSOLCALCAIRE1", precision = 52)
    private Double nonenfouissolcalcaire1;
    @Column(name = "NONENFOUISSOLCALCAIRE2", precision = 52)
    private Double nonenfouissolcalcaire2;
    @Column(name = "NONENFOUISSOLCALCAIRE3", precision = 52)
    private Double nonenfouissolcalcaire3;
    @Column(name = "NONENFOUISSOLNONCALCAIRE1", precision = 52)
    private Double nonenfouissolnoncalcaire1;
    @Column(name = "NONENFOUISSOLNONCALCAIRE2", precision = 52)
    private Double nonenfouissolnoncalcaire2;
    @Column(name = "NONENFOUISSOLNONCALCAIRE3", precision = 52)
    private Double nonenfouissolnoncalcaire3;
    @Column(name = "P2O5", precision = 52)
    private Double p2o5;
    @Column(name = "K2O", precision = 52)
    private Double k2o;
    @Column(name = "PN", precision = 52)
    private Double pn;
    @Column(name = "PNMIN", precision = 52)
    private Double pnmin;
    @Column(name = "PRIX", precision = 52)
    private Double prix;
    @Column(name = "SOLIDEOULIQUIDE", length = 3)
    private String solideouliquide;
    @Column(name = "UNITE", length = 12)
    private String unite;
    // The two Integer fields are stored like the others, but their setters below fire no change
    // event.
    @Column(name = "ACIDIFIANT_VAL")
    private Integer acidifiant_val;
    @Column(name = "ALCALINISNATE_VAL")
    private Integer alcalinisnate_val;
    // mappedBy makes Fertilization.fertilizer1 the owning side, so editing only this collection
    // does not change the stored links. CascadeType.ALL passes persist, merge, remove and refresh
    // on to the linked fertilizations; removing a fertilizer also removes them. With LAZY, the
    // collection is loaded on first access, which needs an open persistence context.
    @OneToMany(mappedBy = "fertilizer1", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Collection<Fertilization> fertilizationCollection;

    // JPA needs a no-argument constructor to build instances when it reads rows.
    public Fertilizer() {
    }

    // Assigns the id directly without firing an event. No listener can be registered yet, because
    // the support object was only just created.
    public Fertilizer(Integer idfertilizer) {
        this.idfertilizer = idfertilizer;
    }

    public Integer getIdfertilizer() {
        return idfertilizer;
    }

    // Every event-firing setter follows this order: save the old value, assign the new one, then
    // fire. Listeners therefore see the new value already in place when they read the entity.
    // PropertyChangeSupport skips the event only when both values are non-null and equal. For
    // example, 5 to 5 sends nothing, while 5 to 6 or null to null does send one. Changing the id
    // of an entity held in a hashed collection moves its hash, as hashCode below shows.
    public void setIdfertilizer(Integer idfertilizer) {
    	Integer oldIdfertilizer = this.idfertilizer;
        this.idfertilizer = idfertilizer;
        changeSupport.firePropertyChange("idfertilizer", oldIdfertilizer, idfertilizer);
    }

    public String getNomfertil() {
        return nomfertil;
    }

    public void setNomfertil(String nomfertil) {
    	String oldNomfertil = this.nomfertil;
        this.nomfertil = nomfertil;
        changeSupport.firePropertyChange("nomfertil", oldNomfertil, nomfertil);
    }

    public String getAcceptable() {
        return acceptable;
    }

    public void setAcceptable(String acceptable) {
    	String oldAcceptable = this.acceptable;
        this.acceptable = acceptable;
        changeSupport.firePropertyChange("acceptable", oldAcceptable, acceptable);
    }

    public Double getAx() {
        return ax;
    }

    // Same capture, assign and fire order as setIdfertilizer. The event's property name is "ax",
    // matching the field.
    public void setAx(Double ax) {
    	Double oldAx = this.ax;
        this.ax = ax;
        changeSupport.firePropertyChange("ax", oldAx, ax);
    }

    public Double getCoefenerg() {
        return coefenerg;
    }

    public void setCoefenerg(Double coefenerg) {
    	Double oldCoefenerg = this.coefenerg;
        this.coefenerg = coefenerg;
        changeSupport.firePropertyChange("coefenerg", oldCoefenerg, coefenerg);
    }

    public Double getEnfouissolcalcaire1() {
        return enfouissolcalcaire1;
    }

    // The numbered setters each fire under their own field name, such as "enfouissolcalcaire1". A
    // listener that filters by name must use these exact strings.
    public void setEnfouissolcalcaire1(Double enfouissolcalcaire1) {
    	Double oldEnfouissolcalcaire1 = this.enfouissolcalcaire1;
        this.enfouissolcalcaire1 = enfouissolcalcaire1;
        changeSupport.firePropertyChange("enfouissolcalcaire1", oldEnfouissolcalcaire1, enfouissolcalcaire1);
    }

    public Double getEnfouissolcalcaire2() {
        return enfouissolcalcaire2;
    }

    public void setEnfouissolcalcaire2(Double enfouissolcalcaire2) {
    	Double oldEnfouissolcalcaire2 = this.enfouissolcalcaire2;
        this.enfouissolcalcaire2 = enfouissolcalcaire2;
        changeSupport.firePropertyChange("enfouissolcalcaire2", oldEnfouissolcalcaire2, enfouissolcalcaire2);
    }

    public Double getEnfouissolcalcaire3() {
        return enfouissolcalcaire3;
    }

    public void setEnfouissolcalcaire3(Double enfouissolcalcaire3) {
    	Double oldEnfouissolcalcaire3 = this.enfouissolcalcaire3;
        this.enfouissolcalcaire3 = enfouissolcalcaire3;
        changeSupport.firePropertyChange("enfouissolcalcaire3", oldEnfouissolcalcaire3, enfouissolcalcaire3);
    }

    public Double getEnfouissolnoncalcaire1() {
        return enfouissolnoncalcaire1;
    }

    public void setEnfouissolnoncalcaire1(Double enfouissolnoncalcaire1) {
    	Double oldEnfouissolnoncalcaire1 = this.enfouissolnoncalcaire1;
        this.enfouissolnoncalcaire1 = enfouissolnoncalcaire1;
        changeSupport.firePropertyChange("enfouissolnoncalcaire1", oldEnfouissolnoncalcaire1, enfouissolnoncalcaire1);
    }

    public Double getEnfouissolnoncalcaire2() {
        return enfouissolnoncalcaire2;
    }

    public void setEnfouissolnoncalcaire2(Double enfouissolnoncalcaire2) {
    	Double oldEnfouissolnoncalcaire2 = this.enfouissolnoncalcaire2;
        this.enfouissolnoncalcaire2 = enfouissolnoncalcaire2;
        changeSupport.firePropertyChange("enfouissolnoncalcaire2", oldEnfouissolnoncalcaire2, enfouissolnoncalcaire2);
    }

    public Double getEnfouissolnoncalcaire3() {
        return enfouissolnoncalcaire3;
    }

    public void setEnfouissolnoncalcaire3(Double enfouissolnoncalcaire3) {
    	Double oldEnfouissolnoncalcaire3 = this.enfouissolnoncalcaire3;
        this.enfouissolnoncalcaire3 = enfouissolnoncalcaire3;
        changeSupport.firePropertyChange("enfouissolnoncalcaire3", oldEnfouissolnoncalcaire3, enfouissolnoncalcaire3);
    }

    public String getFormep() {
        return formep;
    }

    // Text setters fire on any change, including an empty string replacing null, because only
    // equal non-null values suppress the event.
    public void setFormep(String formep) {
    	String oldFormep = this.formep;
        this.formep = formep;
        changeSupport.firePropertyChange("formep", oldFormep, formep);
    }

    public String getMineral() {
        return mineral;
    }

    public void setMineral(String mineral) {
    	String oldMineral = this.mineral;
        this.mineral = mineral;
        changeSupport.firePropertyChange("mineral", oldMineral, mineral);
    }

    public Double getNonenfouissolcalcaire1() {
        return nonenfouissolcalcaire1;
    }

    public void setNonenfouissolcalcaire1(Double nonenfouissolcalcaire1) {
    	Double oldNonenfouissolcalcaire1 = this.nonenfouissolcalcaire1;
        this.nonenfouissolcalcaire1 = nonenfouissolcalcaire1;
        changeSupport.firePropertyChange("nonenfouissolcalcaire1", oldNonenfouissolcalcaire1, nonenfouissolcalcaire1);
    }

    public Double getNonenfouissolcalcaire2() {
        return nonenfouissolcalcaire2;
    }

    public void setNonenfouissolcalcaire2(Double nonenfouissolcalcaire2) {
    	Double oldNonenfouissolcalcaire2 = this.nonenfouissolcalcaire2;
        this.nonenfouissolcalcaire2 = nonenfouissolcalcaire2;
        changeSupport.firePropertyChange("nonenfouissolcalcaire2", oldNonenfouissolcalcaire2, nonenfouissolcalcaire2);
    }

    public Double getNonenfouissolcalcaire3() {
        return nonenfouissolcalcaire3;
    }

    public void setNonenfouissolcalcaire3(Double nonenfouissolcalcaire3) {
    	Double oldNonenfouissolcalcaire3 = this.nonenfouissolcalcaire3;
        this.nonenfouissolcalcaire3 = nonenfouissolcalcaire3;
        changeSupport.firePropertyChange("nonenfouissolcalcaire3", oldNonenfouissolcalcaire3, nonenfouissolcalcaire3);
    }

    public Double getNonenfouissolnoncalcaire1() {
        return nonenfouissolnoncalcaire1;
    }

    public void setNonenfouissolnoncalcaire1(Double nonenfouissolnoncalcaire1) {
    	Double oldNonenfouissolnoncalcaire1 = this.nonenfouissolnoncalcaire1;
        this.nonenfouissolnoncalcaire1 = nonenfouissolnoncalcaire1;
        changeSupport.firePropertyChange("nonenfouissolnoncalcaire1", oldNonenfouissolnoncalcaire1, nonenfouissolnoncalcaire1);
    }

    public Double getNonenfouissolnoncalcaire2() {
        return nonenfouissolnoncalcaire2;
    }

    public void setNonenfouissolnoncalcaire2(Double nonenfouissolnoncalcaire2) {
    	Double oldNonenfouissolnoncalcaire2 = this.nonenfouissolnoncalcaire2;
        this.nonenfouissolnoncalcaire2 = nonenfouissolnoncalcaire2;
        changeSupport.firePropertyChange("nonenfouissolnoncalcaire2", oldNonenfouissolnoncalcaire2, nonenfouissolnoncalcaire2);
    }

    public Double getNonenfouissolnoncalcaire3() {
        return nonenfouissolnoncalcaire3;
    }

    public void setNonenfouissolnoncalcaire3(Double nonenfouissolnoncalcaire3) {
    	Double oldNonenfouissolnoncalcaire3 = this.nonenfouissolnoncalcaire3;
        this.nonenfouissolnoncalcaire3 = nonenfouissolnoncalcaire3;
        changeSupport.firePropertyChange("nonenfouissolnoncalcaire3", oldNonenfouissolnoncalcaire3, nonenfouissolnoncalcaire3);
    }

    public Double getP2o5() {
        return p2o5;
    }

    public void setP2o5(Double p2o5) {
    	Double oldP2o5 = this.p2o5;
        this.p2o5 = p2o5;
        // The event name here is "P2o5" with a capital P, unlike the field p2o5. A listener that
        // matches on names must compare against "P2o5" exactly.
        changeSupport.firePropertyChange("P2o5", oldP2o5, p2o5);
    }

    // The accessors for k2o use a lowercase k after get and set. Code that finds properties by
    // bean naming sees them under that spelling.
    public Double getk2o() {
        return k2o;
    }

    // The event for this setter is named "k2o", the same as the field.
    public void setk2o(Double k2o) {
    	Double oldk2o = this.k2o;
        this.k2o = k2o;
        changeSupport.firePropertyChange("k2o", oldk2o, k2o);
    }

    public Double getPn() {
        return pn;
    }

    public void setPn(Double pn) {
    	Double oldPn = this.pn;
        this.pn = pn;
        changeSupport.firePropertyChange("pn", oldPn, pn);
    }

    public Double getPnmin() {
        return pnmin;
    }

    public void setPnmin(Double pnmin) {
    	Double oldPnmin = this.pnmin;
        this.pnmin = pnmin;
        changeSupport.firePropertyChange("pnmin", oldPnmin, pnmin);
    }

    public Double getPrix() {
        return prix;
    }

    // The price setter fires "prix" under the same equality rule, so setting an equal non-null
    // price again notifies no one.
    public void setPrix(Double prix) {
    	Double oldPrix = this.prix;
        this.prix = prix;
        changeSupport.firePropertyChange("prix", oldPrix, prix);
    }

    public String getSolideouliquide() {
        return solideouliquide;
    }

    public void setSolideouliquide(String solideouliquide) {
    	String oldSolideouliquide = this.solideouliquide;
        this.solideouliquide = solideouliquide;
        changeSupport.firePropertyChange("solideouliquide", oldSolideouliquide, solideouliquide);
    }

    public String getUnite() {
        return unite;
    }

    public void setUnite(String unite) {
    	String oldUnite = this.unite;
        this.unite = unite;
        changeSupport.firePropertyChange("unite", oldUnite, unite);
    }

    public Integer getacidifiant_val() {
        return acidifiant_val;
    }

    // Assigns without firing an event, so bound listeners are not told when this value changes.
    public void setacidifiant_val(Integer acidifiant_val) {
        this.acidifiant_val = acidifiant_val;
    }

    public Integer getalcalinisnate_val() {
        return alcalinisnate_val;
    }

    // Like setacidifiant_val, this assignment notifies no listener.
    public void setalcalinisnate_val(Integer alcalinisnate_val) {
        this.alcalinisnate_val = alcalinisnate_val;
    }

    // Returns the live collection reference, not a copy, so edits through it act directly on the
    // relation JPA manages.
    public Collection<Fertilization> getFertilizationCollection() {
        return fertilizationCollection;
    }

    // Replaces the whole collection reference and fires no event. Fertilization.fertilizer1 is not
    // updated here, and that field decides what is stored.
    public void setFertilizationCollection(Collection<Fertilization> fertilizationCollection) {
        this.fertilizationCollection = fertilizationCollection;
    }

    // The hash comes only from the id, or 0 when the id is null. Two objects that equals treats as
    // the same therefore always hash alike. The hash changes when the id is first assigned, so an
    // entity placed in a HashSet before its id is set can no longer be found there afterwards.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idfertilizer != null ? idfertilizer.hashCode() : 0);
        return hash;
    }

    // Returns false for null and for objects that are not Fertilizer; instanceof also accepts
    // subclasses. Otherwise the ids alone are compared. For example, ids 3 and 3 are equal, 3 and
    // 4 are not, and two entities whose ids are both null are equal because neither failure test
    // holds.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Fertilizer)) {
            return false;
        }
        Fertilizer other = (Fertilizer) object;
        // The first test catches this id being null while the other's is set. The second covers a
        // set id that differs from the other's, including when the other's is null, since
        // Integer.equals(null) is false.
        if ((this.idfertilizer == null && other.idfertilizer != null) || (this.idfertilizer != null && !this.idfertilizer.equals(other.idfertilizer))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the id, for example "App.Fertilizer[idfertilizer=7]" for id 7, or
        // "idfertilizer=null" before one is assigned.
        return "App.Fertilizer[idfertilizer=" + idfertilizer + "]";
    }
    
    // Listeners receive events from the setters that call firePropertyChange.
    // PropertyChangeSupport ignores a null listener and keeps duplicates, so a listener added
    // twice is called twice for each event.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    // Removes one registration of the listener. A listener added twice needs two removals before
    // it stops receiving events.
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
