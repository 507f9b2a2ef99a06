/*
 * Maps one row of the DATACONDUITE table to a JPA entity keyed by iddata. It holds several Double
 * values, a climate period string, an integer climate type and a lazy link to a Conduites row
 * through IDCDT. Named queries select rows by the key or by a single column. Each setter stores
 * the new value and then reports the old and new values to listeners registered through
 * changeSupport, so observers see every change made through the setters. equals and hashCode
 * depend only on iddata.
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

@Entity
@Table(name = "DATACONDUITE", catalog = "", schema = "")
@NamedQueries({
    // Each query filters on one field and binds a parameter of the same name. The query named
    // Dataconduite.findByLaborcost filters on prixessence, so callers must bind :prixessence.
    @NamedQuery(name = "Dataconduite.findAll", query = "SELECT d FROM Dataconduite d"),
    @NamedQuery(name = "Dataconduite.findByIddata", query = "SELECT d FROM Dataconduite d WHERE d.iddata = :iddata"),
    @NamedQuery(name = "Dataconduite.findByAideSpec", query = "SELECT d FROM Dataconduite d WHERE d.aideSpec = :aideSpec"),
    @NamedQuery(name = "Dataconduite.findByIri", query = "SELECT d FROM Dataconduite d WHERE d.iri = :iri"),
    @NamedQuery(name = "Dataconduite.findByNbhJobReq", query = "SELECT d FROM Dataconduite d WHERE d.nbhJobReq = :nbhJobReq"),
    @NamedQuery(name = "Dataconduite.findByNbhCasualLabor", query = "SELECT d FROM Dataconduite d WHERE d.nbhCasualLabor = :nbhCasualLabor"),
    @NamedQuery(name = "Dataconduite.findByLaborcost", query = "SELECT d FROM Dataconduite d WHERE d.prixessence = :prixessence"),
    @NamedQuery(name = "Dataconduite.findByDpu", query = "SELECT d FROM Dataconduite d WHERE d.dpu = :dpu"),
    @NamedQuery(name = "Dataconduite.findByClimatPeriod", query = "SELECT d FROM Dataconduite d WHERE d.climatperiod = :climatperiod"),
    @NamedQuery(name = "Dataconduite.findByClimatType", query = "SELECT d FROM Dataconduite d WHERE d.climattype = :climattype")})
public class Dataconduite implements Serializable {
    
    // @Transient keeps JPA from mapping this field to a column. It is created with this entity as
    // the event source, so every event reports this Dataconduite.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    
    private static final long serialVersionUID = 1L;
    // No generation strategy is declared, so the caller must assign the key before the entity is
    // persisted.
    @Id
    @Basic(optional = false)
    @Column(name = "IDDATA", nullable = false)
    private Integer iddata;
    @Column(name = "AIDE_SPEC", precision = 52)
    private Double aideSpec;
    @Column(name = "IRI", precision = 52)
    private Double iri;
    @Column(name = "NBH_JOB_REQ", precision = 52)
    private Double nbhJobReq;
    @Column(name = "NBH_CASUAL_LABOR", precision = 52)
    private Double nbhCasualLabor;
    @Column(name = "PRIXESSENCE", precision = 52)
    private Double prixessence;
    @Column(name = "DPU", precision = 52)
    private Double dpu;
    // The column definition caps the text at 15 characters.
    @Column(name = "CLIMATPERIOD", length = 15)
    private String climatperiod;
    // The field starts out null while the column is declared NOT NULL, so a null value here
    // conflicts with that constraint at insert.
    @Column(name = "CLIMATTYPE", nullable = false)
    private Integer climattype;
    // Foreign key IDCDT to Conduites. LAZY lets the provider defer loading the Conduites row until
    // it is accessed. optional keeps its default, so the link may be null.
    @JoinColumn(name = "IDCDT", referencedColumnName = "IDCDT")
    @ManyToOne(fetch = FetchType.LAZY)
    private Conduites idcdt;

    public Dataconduite() {
    }

    // Sets only the key; every other field, including climattype, stays null.
    public Dataconduite(Integer iddata) {
        this.iddata = iddata;
    }

    public Integer getIddata() {
        return iddata;
    }

    public void setIddata(Integer iddata) {
        // The old value is captured before the assignment so the event can carry both values.
        // firePropertyChange sends nothing when the old and new values are equal and non-null, so
        // setting the same value again is silent.
        Integer oldIddata = this.iddata;
        this.iddata = iddata;
        changeSupport.firePropertyChange("iddata", oldIddata, iddata);
    }

    public Double getAideSpec() {
        return aideSpec;
    }

    public void setAideSpec(Double aideSpec) {
        Double oldAideSpec = this.aideSpec;
        this.aideSpec = aideSpec;
        changeSupport.firePropertyChange("aideSpec", oldAideSpec, aideSpec);
    }

    public Double getIri() {
        return iri;
    }

    public void setIri(Double iri) {
        Double oldIri = this.iri;
        this.iri = iri;
        changeSupport.firePropertyChange("iri", oldIri, iri);
    }

    public Double getNbhJobReq() {
        return nbhJobReq;
    }

    public void setNbhJobReq(Double nbhJobReq) {
        Double oldNbhJobReq = this.nbhJobReq;
        this.nbhJobReq = nbhJobReq;
        changeSupport.firePropertyChange("nbhJobReq", oldNbhJobReq, nbhJobReq);
    }

    public Double getNbhCasualLabor() {
        return nbhCasualLabor;
    }

    public void setNbhCasualLabor(Double nbhCasualLabor) {
        Double oldNbhCasualLabor = this.nbhCasualLabor;
        this.nbhCasualLabor = nbhCasualLabor;
        changeSupport.firePropertyChange("nbhCasualLabor", oldNbhCasualLabor, nbhCasualLabor);
    }

    public Conduites getIdcdt() {
        return idcdt;
    }

    // Events carry the Conduites objects themselves, so Conduites.equals decides whether an
    // unchanged link suppresses the event.
    public void setIdcdt(Conduites idcdt) {
        Conduites oldIdcdt = this.idcdt;
        this.idcdt = idcdt;
        changeSupport.firePropertyChange("idcdt", oldIdcdt, idcdt);
    }

    public Double getDpu() {
        return dpu;
    }

    public void setDpu(Double dpu) {
        Double oldDpu = this.dpu;
        this.dpu = dpu;
        changeSupport.firePropertyChange("dpu", oldDpu, dpu);
    }

    public Double getPrixessence() {
        return prixessence;
    }

    public void setPrixessence(Double prixessence) {
        Double oldPrixessence = this.prixessence;
        this.prixessence = prixessence;
        changeSupport.firePropertyChange("prixessence", oldPrixessence, prixessence);
    }

    public String getClimatperiod() {
        return climatperiod;
    }

    public void setClimatperiod(String climatperiod) {
        String oldClimatperiod = this.climatperiod;
        this.climatperiod = climatperiod;
        changeSupport.firePropertyChange("climatperiod", oldClimatperiod, climatperiod);
    }

    public Integer getClimattype() {
        return climattype;
    }

    public void setClimattype(Integer climattype) {
        Integer oldClimattype = this.climattype;
        this.climattype = climattype;
        changeSupport.firePropertyChange("climattype", oldClimattype, climattype);
    }
    
    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so iddata 42 hashes to 42. A null id hashes
        // to 0, which puts every unsaved instance in the same bucket.
        int hash = 0;
        hash += (iddata != null ? iddata.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Dataconduite)) {
            return false;
        }
        Dataconduite other = (Dataconduite) object;
        // Returns false when exactly one id is null or when the two ids differ. Two instances
        // whose ids are both null compare equal.
        if ((this.iddata == null && other.iddata != null) || (this.iddata != null && !this.iddata.equals(other.iddata))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Dataconduite[ iddata=" + iddata + " ]";
    }

    // Listeners receive events from every setter, named after the field, such as "dpu" or
    // "climattype". A listener added twice is notified twice.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    // Removes one registration of the listener. Removing a listener that was never added has no
    // effect.
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
