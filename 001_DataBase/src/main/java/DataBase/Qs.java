/*
 * Maps the QS table to a JPA entity with a technique label, a fusarioseSensitive label, an integer
 * risk and a lazy link to a Crop. @XmlRootElement lets JAXB marshal an instance as an XML root
 * element. Each named query selects by one field. Equality and hashing depend only on idqs.
 */
package DataBase;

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
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "QS", catalog = "", schema = "")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Qs.findAll", query = "SELECT q FROM Qs q")
    , @NamedQuery(name = "Qs.findByIdqs", query = "SELECT q FROM Qs q WHERE q.idqs = :idqs")
    , @NamedQuery(name = "Qs.findByTechnique", query = "SELECT q FROM Qs q WHERE q.technique = :technique")
    , @NamedQuery(name = "Qs.findByFusarioseSensitive", query = "SELECT q FROM Qs q WHERE q.fusarioseSensitive = :fusarioseSensitive")
    , @NamedQuery(name = "Qs.findByRisk", query = "SELECT q FROM Qs q WHERE q.risk = :risk")})
public class Qs implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "IDQS", nullable = false)
    private Integer idqs;
    // Both label columns are capped at 50 characters by their column definitions.
    @Column(name = "TECHNIQUE", length = 50)
    private String technique;
    @Column(name = "FUSARIOSE_SENSITIVE", length = 50)
    private String fusarioseSensitive;
    // Boxed Integer, so a row without a value gives null rather than 0.
    @Column(name = "RISK")
    private Integer risk;
    // IDCROP in QS refers to the IDCULT column of Crop's table. The link is optional and is loaded
    // when first read.
    @JoinColumn(name = "IDCROP", referencedColumnName = "IDCULT")
    @ManyToOne(fetch = FetchType.LAZY)
    private Crop idcrop;

    public Qs() {
    }

    public Qs(Integer idqs) {
        this.idqs = idqs;
    }

    public Integer getIdqs() {
        return idqs;
    }

    public void setIdqs(Integer idqs) {
        this.idqs = idqs;
    }

    public String getTechnique() {
        return technique;
    }

    public void setTechnique(String technique) {
        this.technique = technique;
    }

    public String getFusarioseSensitive() {
        return fusarioseSensitive;
    }

    public void setFusarioseSensitive(String fusarioseSensitive) {
        this.fusarioseSensitive = fusarioseSensitive;
    }

    public Integer getRisk() {
        return risk;
    }

    public void setRisk(Integer risk) {
        this.risk = risk;
    }

    public Crop getIdcrop() {
        return idcrop;
    }

    public void setIdcrop(Crop idcrop) {
        this.idcrop = idcrop;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Id 4 gives hash 4 and null gives 0, consistent with equals below.
        hash += (idqs != null ? idqs.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Qs)) {
            return false;
        }
        Qs other = (Qs) object;
        // Only idqs is compared; technique, risk and crop are ignored.
        if ((this.idqs == null && other.idqs != null) || (this.idqs != null && !this.idqs.equals(other.idqs))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Printed form, for example DataBase.Qs[ idqs=4 ].
        return "DataBase.Qs[ idqs=" + idqs + " ]";
    }
    
}
