/*
 * Maps each ARVIEW row to a flat bean keyed by idar. The clay and limestone bounds, the two class
 * identifiers and the limestone value are all held as strings of up to 50 characters. The named
 * queries filter by exact string match on one column at a time. No equals or hashCode is defined,
 * so two instances are equal only when they are the same object.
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

@Entity
@Table(name = "ARVIEW")
@NamedQueries({
    // JPQL refers to the fields, such as pArgileMin, while the columns are spelled PArgileMin. A
    // query must use the field spelling.
    @NamedQuery(name = "Arview.findAll", query = "SELECT a FROM Arview a"),
    @NamedQuery(name = "Arview.findByIdar", query = "SELECT a FROM Arview a WHERE a.idar = :idar"),
    @NamedQuery(name = "Arview.findByPArgileMin", query = "SELECT a FROM Arview a WHERE a.pArgileMin = :pArgileMin"),
    @NamedQuery(name = "Arview.findByPArgileMax", query = "SELECT a FROM Arview a WHERE a.pArgileMax = :pArgileMax"),
    @NamedQuery(name = "Arview.findByPCalcaireMin", query = "SELECT a FROM Arview a WHERE a.pCalcaireMin = :pCalcaireMin"),
    @NamedQuery(name = "Arview.findByPCalcaireMax", query = "SELECT a FROM Arview a WHERE a.pCalcaireMax = :pCalcaireMax"),
    @NamedQuery(name = "Arview.findByIdCalcaireCl", query = "SELECT a FROM Arview a WHERE a.idCalcaireCl = :idCalcaireCl"),
    @NamedQuery(name = "Arview.findByIdClayClass", query = "SELECT a FROM Arview a WHERE a.idClayClass = :idClayClass"),
    @NamedQuery(name = "Arview.findByLimestone", query = "SELECT a FROM Arview a WHERE a.limestone = :limestone")})
public class Arview implements Serializable {

    private static final long serialVersionUID = 1L;
    // No generated value is declared, so idar comes from the table or from the caller.
    @Id
    @Basic(optional = false)
    @Column(name = "IDAR", nullable = false)
    private Integer idar;
    // Kept as a String rather than a number, so findByPArgileMin compares text. For example, '10'
    // does not match '10.0'.
    @Column(name = "PArgileMin", length = 50)
    private String pArgileMin;
    @Column(name = "PArgileMax", length = 50)
    private String pArgileMax;
    @Column(name = "PCalcaireMin", length = 50)
    private String pCalcaireMin;
    @Column(name = "PCalcaireMax", length = 50)
    private String pCalcaireMax;
    @Column(name = "IdCalcaireCl", length = 50)
    private String idCalcaireCl;
    @Column(name = "IdClayClass", length = 50)
    private String idClayClass;
    @Column(name = "Limestone", length = 50)
    private String limestone;

    public Arview() {
    }

    // Unboxes the Integer field, so calling it before idar is set throws NullPointerException.
    // That includes an instance from the no-argument constructor.
    public int getIdar() {
        return idar;
    }

    // Takes an int, so idar cannot be cleared to null through this setter.
    public void setIdar(int idar) {
        this.idar = idar;
    }

    public String getPArgileMin() {
        return pArgileMin;
    }

    public void setPArgileMin(String pArgileMin) {
        this.pArgileMin = pArgileMin;
    }

    public String getPArgileMax() {
        return pArgileMax;
    }

    public void setPArgileMax(String pArgileMax) {
        this.pArgileMax = pArgileMax;
    }

    public String getPCalcaireMin() {
        return pCalcaireMin;
    }

    public void setPCalcaireMin(String pCalcaireMin) {
        this.pCalcaireMin = pCalcaireMin;
    }

    public String getPCalcaireMax() {
        return pCalcaireMax;
    }

    public void setPCalcaireMax(String pCalcaireMax) {
        this.pCalcaireMax = pCalcaireMax;
    }

    public String getIdCalcaireCl() {
        return idCalcaireCl;
    }

    public void setIdCalcaireCl(String idCalcaireCl) {
        this.idCalcaireCl = idCalcaireCl;
    }

    public String getIdClayClass() {
        return idClayClass;
    }

    public void setIdClayClass(String idClayClass) {
        this.idClayClass = idClayClass;
    }

    public String getLimestone() {
        return limestone;
    }

    public void setLimestone(String limestone) {
        this.limestone = limestone;
    }

    
    
}
