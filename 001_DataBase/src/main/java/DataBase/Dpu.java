/*
 * Maps the DPU table to a JPA entity with one row per department number, each storing a single
 * Double dpu value for that department. The department number is itself the primary key, so a
 * lookup by department returns at most one row. @XmlRootElement lets JAXB marshal the entity. Both
 * setters fire property change events to listeners registered on the instance.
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
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "DPU", catalog = "", schema = "")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Dpu.findAll", query = "SELECT d FROM Dpu d"),
    @NamedQuery(name = "Dpu.findByDepartment", query = "SELECT d FROM Dpu d WHERE d.department = :department"),
    @NamedQuery(name = "Dpu.findByDpu", query = "SELECT d FROM Dpu d WHERE d.dpu = :dpu")})
public class Dpu implements Serializable {
    
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    
    private static final long serialVersionUID = 1L;
    // The column name is the mixed-case "Department". No generation strategy is declared, so the
    // caller must assign the key.
    @Id
    @Basic(optional = false)
    @Column(name = "Department", nullable = false)
    private Integer department;
    @Column(name = "DPU", precision = 52)
    private Double dpu;

    public Dpu() {
    }

    // Leaves dpu null until setDpu is called.
    public Dpu(Integer department) {
        this.department = department;
    }

    public Integer getDepartment() {
        return department;
    }

    // The old key is read before the assignment so listeners receive both values. No event fires
    // when the old and new keys are equal and non-null.
    public void setDepartment(Integer department) {
        Integer oldDepartment = this.department;
        this.department = department;
        changeSupport.firePropertyChange("department", oldDepartment, department);
    }

    public Double getDpu() {
        return dpu;
    }

    public void setDpu(Double dpu) {
        Double oldDpu = this.dpu;
        this.dpu = dpu;
        changeSupport.firePropertyChange("dpu", oldDpu, dpu);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the department number itself, for example 75 for department 75, or 0 when it
        // is unset.
        hash += (department != null ? department.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Dpu)) {
            return false;
        }
        Dpu other = (Dpu) object;
        // Two instances with null department keys compare equal. Otherwise the keys must match.
        if ((this.department == null && other.department != null) || (this.department != null && !this.department.equals(other.department))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Dpu[ department=" + department + " ]";
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
