/*
 * Maps the COUVERTUREDESOL table to a JPA entity with an integer identifier, three text columns,
 * the integers jour1, jour2, mois1, mois2 and precoce, and a Double tauxdecouverture, each with a
 * matching named query. Every setter follows one pattern: it saves the old value, assigns the new
 * one and fires a property change named after the field through a single PropertyChangeSupport.
 * Identity for equals and hashCode comes from idcouvertsol only.
 */
package DataBase;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "COUVERTUREDESOL")
@NamedQueries({
    @NamedQuery(name = "Couverturedesol.findAll", query = "SELECT c FROM Couverturedesol c"),
    @NamedQuery(name = "Couverturedesol.findByIdcouvertsol", query = "SELECT c FROM Couverturedesol c WHERE c.idcouvertsol = :idcouvertsol"),
    @NamedQuery(name = "Couverturedesol.findByCulture", query = "SELECT c FROM Couverturedesol c WHERE c.culture = :culture"),
    @NamedQuery(name = "Couverturedesol.findByDebutinter", query = "SELECT c FROM Couverturedesol c WHERE c.debutinter = :debutinter"),
    @NamedQuery(name = "Couverturedesol.findByFininter", query = "SELECT c FROM Couverturedesol c WHERE c.fininter = :fininter"),
    @NamedQuery(name = "Couverturedesol.findByJour1", query = "SELECT c FROM Couverturedesol c WHERE c.jour1 = :jour1"),
    @NamedQuery(name = "Couverturedesol.findByJour2", query = "SELECT c FROM Couverturedesol c WHERE c.jour2 = :jour2"),
    @NamedQuery(name = "Couverturedesol.findByMois1", query = "SELECT c FROM Couverturedesol c WHERE c.mois1 = :mois1"),
    @NamedQuery(name = "Couverturedesol.findByMois2", query = "SELECT c FROM Couverturedesol c WHERE c.mois2 = :mois2"),
    @NamedQuery(name = "Couverturedesol.findByPrecoce", query = "SELECT c FROM Couverturedesol c WHERE c.precoce = :precoce"),
    @NamedQuery(name = "Couverturedesol.findByTauxdecouverture", query = "SELECT c FROM Couverturedesol c WHERE c.tauxdecouverture = :tauxdecouverture")})
public class Couverturedesol implements Serializable{
	
	// Marked @Transient so the provider does not try to store the listener registry as a column;
	// it is created per instance, so listeners attached to one Couverturedesol hear nothing from
	// another.
	@Transient
	private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
	
	private static final long serialVersionUID = 1L;
	// Primary key with a non-null column and no generated value, so callers supply it through the
	// one-argument constructor or setIdcouvertsol before persisting.
	@Id
	@Basic(optional = false)
	@Column(name = "IDCOUVERTSOL", nullable = false)
	private Integer idcouvertsol;
	// The length values of the string columns (26 here, 11 for debutinter and fininter) size the
	// columns when the schema is generated; the setters themselves do not check length.
	@Column(name = "CULTURE", length = 26)
	private String culture;
	@Column(name = "DEBUTINTER", length = 11)
	private String debutinter;
	@Column(name = "FININTER", length = 11)
	private String fininter;
	// Nullable Integer wrappers, so a column with no value reads back as null instead of 0.
	@Column(name = "JOUR1")
	private Integer jour1;
	@Column(name = "JOUR2")
	private Integer jour2;
	@Column(name = "MOIS1")
	private Integer mois1;
	@Column(name = "MOIS2")
	private Integer mois2;
	@Column(name = "PRECOCE")
	private Integer precoce;
	@Column(name = "TAUXDECOUVERTURE", precision = 52)
	private Double tauxdecouverture;

	// No-argument constructor required by JPA to instantiate rows read from the table.
	public Couverturedesol() {}

	public Couverturedesol(Integer idcouvertsol) {
		this.idcouvertsol = idcouvertsol;
	}

	public Integer getIdcouvertsol() {
		return idcouvertsol;
	}

	public void setIdcouvertsol(Integer idcouvertsol) {
		Integer oldIdcouvertsol = this.idcouvertsol;
		this.idcouvertsol = idcouvertsol;
		this.changeSupport.firePropertyChange("idcouvertsol", oldIdcouvertsol, idcouvertsol);
	}

	public String getCulture() {
		return culture;
	}

	// Event names match the field names, so a listener can switch on getPropertyName; an unchanged
	// non-null value fires nothing.
	public void setCulture(String culture) {
		String oldCulture = this.culture;
		this.culture = culture;
		this.changeSupport.firePropertyChange("culture", oldCulture, culture);
	}

	public String getDebutinter() {
		return debutinter;
	}

	public void setDebutinter(String debutinter) {
		String oldDebutinter = this.debutinter;
		this.debutinter = debutinter;
		this.changeSupport.firePropertyChange("debutinter", oldDebutinter, debutinter);
	}

	public String getFininter() {
		return fininter;
	}

	public void setFininter(String fininter) {
		String oldFininter = this.fininter;
		this.fininter = fininter;
		this.changeSupport.firePropertyChange("fininter", oldFininter, fininter);
	}

	public Integer getJour1() {
		return jour1;
	}

	public void setJour1(Integer jour1) {
		Integer oldJour1 = this.jour1;
		this.jour1 = jour1;
		this.changeSupport.firePropertyChange("jour1", oldJour1, jour1);
	}

	public Integer getJour2() {
		return jour2;
	}

	public void setJour2(Integer jour2) {
		Integer oldJour2 = this.jour2;
		this.jour2 = jour2;
		this.changeSupport.firePropertyChange("jour2", oldJour2, jour2);
	}

	public Integer getMois1() {
		return mois1;
	}

	public void setMois1(Integer mois1) {
		Integer oldMois1 = this.mois1;
		this.mois1 = mois1;
		this.changeSupport.firePropertyChange("mois1", oldMois1, mois1);
	}

	public Integer getMois2() {
		return mois2;
	}

	public void setMois2(Integer mois2) {
		Integer oldMois2 = this.mois2;
		this.mois2 = mois2;
		this.changeSupport.firePropertyChange("mois2", oldMois2, mois2);
	}

	public Integer getPrecoce() {
		return precoce;
	}

	public void setPrecoce(Integer precoce) {
		Integer oldPrecoce = this.precoce;
		this.precoce = precoce;
		this.changeSupport.firePropertyChange("precoce", oldPrecoce, precoce);
	}

	public Double getTauxdecouverture() {
		return tauxdecouverture;
	}

	// Double.equals compares exact values, so setting 0.5 again fires nothing while a different
	// value such as 0.25 does.
	public void setTauxdecouverture(Double tauxdecouverture) {
		Double oldTauxdecouverture = this.tauxdecouverture;
		this.tauxdecouverture = tauxdecouverture;
		this.changeSupport.firePropertyChange("tauxdecouverture", oldTauxdecouverture, tauxdecouverture);
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Same hash as the Integer id, e.g. 12 for idcouvertsol 12 and 0 when it is null.
		hash += (idcouvertsol != null ? idcouvertsol.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof Couverturedesol)) {
			return false;
		}
		// Instances match on idcouvertsol alone, so two objects read with id 4 are equal even if
		// other fields differ; the instanceof check also rejects null.
		Couverturedesol other = (Couverturedesol) object;
		if ((this.idcouvertsol == null && other.idcouvertsol != null)
				|| (this.idcouvertsol != null && !this.idcouvertsol.equals(other.idcouvertsol))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "App.Couverturedesol[idcouvertsol=" + idcouvertsol + "]";
	}

	// PropertyChangeSupport keeps duplicates, so adding the same listener twice makes it receive
	// each event twice.
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

}
