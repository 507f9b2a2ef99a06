/*
 * Maps the CIC table to a JPA entity pairing an integer identifier with a Double k and a
 * many-to-one link to a Crop; it can also be marshalled as a JAXB root element. Each setter
 * records the old value, assigns the new one and then fires a change event through the shared
 * PropertyChangeSupport. Equality uses the identifier alone.
 */
package DataBase;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "CIC")
@XmlRootElement
@NamedQueries({@NamedQuery(name = "Cic.findAll", query = "SELECT c FROM Cic c"),
    @NamedQuery(name = "Cic.findByIdcic", query = "SELECT c FROM Cic c WHERE c.idcic = :idcic"),
    @NamedQuery(name = "Cic.findByK", query = "SELECT c FROM Cic c WHERE c.k = :k")})
public class Cic implements Serializable {
	// @Transient keeps the listener registry out of the CIC columns.
	@Transient
	private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@Column(name = "IDCIC", nullable = false)
	private Integer idcic;

	@Column(name = "K", precision = 52)
	private Double k;

	// The IDCROP column of CIC holds the value of IDCULT in the Crop entity's table; with
	// FetchType.LAZY the provider may defer loading the Crop until it is first used.
	@JoinColumn(name = "IDCROP", referencedColumnName = "IDCULT")
	@ManyToOne(fetch = FetchType.LAZY)
	private Crop idcrop;

	public Cic() {}

	public Cic(Integer idcic) {
		this.idcic = idcic;
	}

	public Integer getIdcic() {
		return idcic;
	}

	public void setIdcic(Integer idcic) {
		Integer oldIdcic = this.idcic;
		this.idcic = idcic;
		this.changeSupport.firePropertyChange("idcic", oldIdcic, idcic);
	}

	public Double getK() {
		return k;
	}

	public void setK(Double k) {
		Double oldK = this.k;
		this.k = k;
		this.changeSupport.firePropertyChange("k", oldK, k);
	}

	public Crop getIdcrop() {
		return idcrop;
	}

	// Fires after assignment, so a listener that calls getIdcrop sees the new Crop.
	public void setIdcrop(Crop idcrop) {
		Crop oldIdcrop = this.idcrop;
		this.idcrop = idcrop;
		this.changeSupport.firePropertyChange("idcrop", oldIdcrop, idcrop);
	}

	// An Integer hashes to its own value, so idcic 5 hashes to 5 and a null idcic to 0, consistent
	// with equals.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idcic != null ? idcic.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof Cic)) {
			return false;
		}
		Cic other = (Cic) object;
		if ((this.idcic == null && other.idcic != null) || (this.idcic != null && !this.idcic.equals(other.idcic))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "DataBase.Cic[ idcic=" + idcic + " ]";
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

}
