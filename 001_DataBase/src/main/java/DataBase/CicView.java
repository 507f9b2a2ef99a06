/*
 * Maps the CicView table to a flat JPA entity that carries idcic, idcrop and k alongside an idcult
 * and a name, with a named query filtering on each column. It has plain accessors only: no change
 * events, no constructor beyond the implicit no-argument one, and no equals or hashCode override,
 * so instances compare by reference.
 */
package DataBase;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "CicView")
@XmlRootElement
@NamedQueries({@NamedQuery(name = "CicView.findAll", query = "SELECT c FROM CicView c"),
    @NamedQuery(name = "CicView.findByIdcic", query = "SELECT c FROM CicView c WHERE c.idcic = :idcic"),
    @NamedQuery(name = "CicView.findByIdcrop", query = "SELECT c FROM CicView c WHERE c.idcrop = :idcrop"),
    @NamedQuery(name = "CicView.findByK", query = "SELECT c FROM CicView c WHERE c.k = :k"),
    @NamedQuery(name = "CicView.findByIdcult", query = "SELECT c FROM CicView c WHERE c.idcult = :idcult"),
    @NamedQuery(name = "CicView.findByName", query = "SELECT c FROM CicView c WHERE c.name = :name")})
public class CicView implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@Column(name = "IDCIC")
	private Integer idcic;

	// idcrop is a bare Integer rather than a Crop reference, so reading it loads no related
	// entity.
	@Column(name = "IDCROP", nullable = false)
	private Integer idcrop;

	@Column(name = "K", precision = 52)
	private Double k;

	// Primitive int: it reads as 0 until the row is loaded and cannot hold null, matching the
	// non-null column.
	@Basic(optional = false)
	@Column(name = "IDCULT", nullable = false)
	private int idcult;

	@Column(name = "NAME", length = 25)
	private String name;

	public Integer getIdcic() {
		return idcic;
	}

	public void setIdcic(Integer idcic) {
		this.idcic = idcic;
	}

	public Integer getIdcrop() {
		return idcrop;
	}

	public void setIdcrop(Integer idcrop) {
		this.idcrop = idcrop;
	}

	public Double getK() {
		return k;
	}

	public void setK(Double k) {
		this.k = k;
	}

	public int getIdcult() {
		return idcult;
	}

	public void setIdcult(int idcult) {
		this.idcult = idcult;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
