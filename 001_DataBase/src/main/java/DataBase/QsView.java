/*
 * Maps the QSVIEW table to an entity with an idcrop key, a required idcult and a name, with three
 * field lookups plus findAll. It declares no equals or hashCode, so two instances are equal only
 * when they are the same object.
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
@Table(name = "QSVIEW", catalog = "", schema = "")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "QsView.findAll", query = "SELECT q FROM QsView q")
    , @NamedQuery(name = "QsView.findByIdcrop", query = "SELECT q FROM QsView q WHERE q.idcrop = :idcrop")
    , @NamedQuery(name = "QsView.findByIdcult", query = "SELECT q FROM QsView q WHERE q.idcult = :idcult")
    , @NamedQuery(name = "QsView.findByName", query = "SELECT q FROM QsView q WHERE q.name = :name")})
public class QsView implements Serializable {

    // No generator: idcrop must be set by the caller for a new instance.
    @Id
    @Basic(optional = false)
    @Column(name = "IDCROP")
    private Integer idcrop;
    // Primitive int, so an unset value is 0, never null.
    @Basic(optional = false)
    @Column(name = "IDCULT", nullable = false)
    private int idcult;
    @Column(name = "NAME", length = 25)
    private String name;

    public Integer getIdcrop() {
        return idcrop;
    }

    public void setIdcrop(Integer idcrop) {
        this.idcrop = idcrop;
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
