/*
 * Maps each RESULTATSIPHY row to one Resultatsiphy object through JPA. A row holds culture and
 * pesticide names, two dose values, a treatment date kept as text, an Integer surface percentage
 * and a run of nullable Double columns. It also holds three required many-to-one links to
 * Parcelle, Ilot and Conduites through IDPARCELLE, IDILOT and IDCDT. The named queries give one
 * exact-match lookup per scalar column, run by name through an EntityManager. Equality and hashing
 * read only idiphyresult, which the caller assigns because no generation strategy is declared.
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

@Entity
@Table(name = "RESULTATSIPHY", catalog = "", schema = "")
@NamedQueries({
    // Every lookup matches with =, so a null parameter returns no rows. Double columns such as
    // DOSEPESTICIDE or RISKAIR match only the exact stored value; for example, 0.1 does not find
    // 0.10000001.
    @NamedQuery(name = "Resultatsiphy.findAll", query = "SELECT r FROM Resultatsiphy r"),
    @NamedQuery(name = "Resultatsiphy.findByIdiphyresult", query = "SELECT r FROM Resultatsiphy r WHERE r.idiphyresult = :idiphyresult"),
    @NamedQuery(name = "Resultatsiphy.findByCulture", query = "SELECT r FROM Resultatsiphy r WHERE r.culture = :culture"),
    @NamedQuery(name = "Resultatsiphy.findByPesticide", query = "SELECT r FROM Resultatsiphy r WHERE r.pesticide = :pesticide"),
    @NamedQuery(name = "Resultatsiphy.findByDosepesticide", query = "SELECT r FROM Resultatsiphy r WHERE r.dosepesticide = :dosepesticide"),
    @NamedQuery(name = "Resultatsiphy.findByDatetraitement", query = "SELECT r FROM Resultatsiphy r WHERE r.datetraitement = :datetraitement"),
    @NamedQuery(name = "Resultatsiphy.findByMactactname", query = "SELECT r FROM Resultatsiphy r WHERE r.mactactname = :mactactname"),
    @NamedQuery(name = "Resultatsiphy.findByDosematact", query = "SELECT r FROM Resultatsiphy r WHERE r.dosematact = :dosematact"),
    @NamedQuery(name = "Resultatsiphy.findByPourcentsurf", query = "SELECT r FROM Resultatsiphy r WHERE r.pourcentsurf = :pourcentsurf"),
    @NamedQuery(name = "Resultatsiphy.findByCoefsurf", query = "SELECT r FROM Resultatsiphy r WHERE r.coefsurf = :coefsurf"),
    @NamedQuery(name = "Resultatsiphy.findByPosition", query = "SELECT r FROM Resultatsiphy r WHERE r.position = :position"),
    @NamedQuery(name = "Resultatsiphy.findByCouvsol", query = "SELECT r FROM Resultatsiphy r WHERE r.couvsol = :couvsol"),
    @NamedQuery(name = "Resultatsiphy.findByPotderive", query = "SELECT r FROM Resultatsiphy r WHERE r.potderive = :potderive"),
    @NamedQuery(name = "Resultatsiphy.findByPotlessivage", query = "SELECT r FROM Resultatsiphy r WHERE r.potlessivage = :potlessivage"),
    @NamedQuery(name = "Resultatsiphy.findByPotruissel", query = "SELECT r FROM Resultatsiphy r WHERE r.potruissel = :potruissel"),
    @NamedQuery(name = "Resultatsiphy.findByPresence", query = "SELECT r FROM Resultatsiphy r WHERE r.presence = :presence"),
    @NamedQuery(name = "Resultatsiphy.findByRiskeso", query = "SELECT r FROM Resultatsiphy r WHERE r.riskeso = :riskeso"),
    @NamedQuery(name = "Resultatsiphy.findByRiskair", query = "SELECT r FROM Resultatsiphy r WHERE r.riskair = :riskair"),
    @NamedQuery(name = "Resultatsiphy.findByRiskesu", query = "SELECT r FROM Resultatsiphy r WHERE r.riskesu = :riskesu")})
public class Resultatsiphy implements Serializable {
    private static final long serialVersionUID = 1L;
    // Not generated: the key must be set before persisting, for instance through the one-argument
    // constructor, and it must not be null.
    @Id
    @Basic(optional = false)
    @Column(name = "IDIPHYRESULT", nullable = false)
    private Integer idiphyresult;
    @Column(name = "CULTURE", length = 30)
    private String culture;
    @Column(name = "PESTICIDE", length = 30)
    private String pesticide;
    // The precision attribute on these Double columns matters only when JPA generates the schema;
    // in Java each field is an ordinary Double or null.
    @Column(name = "DOSEPESTICIDE", precision = 52)
    private Double dosepesticide;
    // The date stays a String of at most 15 characters in a generated schema, so no parsing or
    // date validation happens in this class.
    @Column(name = "DATETRAITEMENT", length = 15)
    private String datetraitement;
    @Column(name = "MACTACTNAME", length = 50)
    private String mactactname;
    @Column(name = "DOSEMATACT", precision = 52)
    private Double dosematact;
    // Besides the key, POURCENTSURF is the only Integer column; every other numeric field here is
    // a Double.
    @Column(name = "POURCENTSURF")
    private Integer pourcentsurf;
    @Column(name = "COEFSURF", precision = 52)
    private Double coefsurf;
    @Column(name = "POSITION", precision = 52)
    private Double position;
    @Column(name = "COUVSOL", precision = 52)
    private Double couvsol;
    @Column(name = "POTDERIVE", precision = 52)
    private Double potderive;
    @Column(name = "POTLESSIVAGE", precision = 52)
    private Double potlessivage;
    @Column(name = "POTRUISSEL", precision = 52)
    private Double potruissel;
    @Column(name = "PRESENCE", precision = 52)
    private Double presence;
    @Column(name = "RISKESO", precision = 52)
    private Double riskeso;
    @Column(name = "RISKAIR", precision = 52)
    private Double riskair;
    @Column(name = "RISKESU", precision = 52)
    private Double riskesu;
    // optional = false together with nullable = false means a Parcelle must be set before
    // persisting, and the same holds for ilot and conduites below. All three links are fetched
    // lazily, so the provider may defer loading them until first read.
    @JoinColumn(name = "IDPARCELLE", referencedColumnName = "IDPARCELLE", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Parcelle parcelle;
    @JoinColumn(name = "IDILOT", referencedColumnName = "IDILOT", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Ilot ilot;
    @JoinColumn(name = "IDCDT", referencedColumnName = "IDCDT", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Conduites conduites;

    // JPA uses this no-argument constructor to build instances when it loads rows.
    public Resultatsiphy() {
    }

    // Sets only the key; the three required links must still be set before the entity can be
    // persisted.
    public Resultatsiphy(Integer idiphyresult) {
        this.idiphyresult = idiphyresult;
    }

    public Integer getIdiphyresult() {
        return idiphyresult;
    }

    public void setIdiphyresult(Integer idiphyresult) {
        this.idiphyresult = idiphyresult;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public String getPesticide() {
        return pesticide;
    }

    public void setPesticide(String pesticide) {
        this.pesticide = pesticide;
    }

    public Double getDosepesticide() {
        return dosepesticide;
    }

    public void setDosepesticide(Double dosepesticide) {
        this.dosepesticide = dosepesticide;
    }

    public String getDatetraitement() {
        return datetraitement;
    }

    public void setDatetraitement(String datetraitement) {
        this.datetraitement = datetraitement;
    }

    public String getMactactname() {
        return mactactname;
    }

    public void setMactactname(String mactactname) {
        this.mactactname = mactactname;
    }

    public Double getDosematact() {
        return dosematact;
    }

    public void setDosematact(Double dosematact) {
        this.dosematact = dosematact;
    }

    public Integer getPourcentsurf() {
        return pourcentsurf;
    }

    public void setPourcentsurf(Integer pourcentsurf) {
        this.pourcentsurf = pourcentsurf;
    }

    public Double getCoefsurf() {
        return coefsurf;
    }

    public void setCoefsurf(Double coefsurf) {
        this.coefsurf = coefsurf;
    }

    public Double getPosition() {
        return position;
    }

    public void setPosition(Double position) {
        this.position = position;
    }

    public Double getCouvsol() {
        return couvsol;
    }

    public void setCouvsol(Double couvsol) {
        this.couvsol = couvsol;
    }

    public Double getPotderive() {
        return potderive;
    }

    public void setPotderive(Double potderive) {
        this.potderive = potderive;
    }

    public Double getPotlessivage() {
        return potlessivage;
    }

    public void setPotlessivage(Double potlessivage) {
        this.potlessivage = potlessivage;
    }

    public Double getPotruissel() {
        return potruissel;
    }

    public void setPotruissel(Double potruissel) {
        this.potruissel = potruissel;
    }

    public Double getPresence() {
        return presence;
    }

    public void setPresence(Double presence) {
        this.presence = presence;
    }

    public Double getRiskeso() {
        return riskeso;
    }

    public void setRiskeso(Double riskeso) {
        this.riskeso = riskeso;
    }

    public Double getRiskair() {
        return riskair;
    }

    public void setRiskair(Double riskair) {
        this.riskair = riskair;
    }

    public Double getRiskesu() {
        return riskesu;
    }

    public void setRiskesu(Double riskesu) {
        this.riskesu = riskesu;
    }

    // Reading this lazy link may make the provider load the Parcelle row at that moment rather
    // than when the Resultatsiphy was loaded.
    public Parcelle getParcelle() {
        return parcelle;
    }

    public void setParcelle(Parcelle parcelle) {
        this.parcelle = parcelle;
    }

    public Ilot getIlot() {
        return ilot;
    }

    public void setIlot(Ilot ilot) {
        this.ilot = ilot;
    }

    public Conduites getConduites() {
        return conduites;
    }

    public void setConduites(Conduites conduites) {
        this.conduites = conduites;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0, and key 7 hashes to 7 because Integer.hashCode is the value
        // itself; this keeps hashCode consistent with equals.
        hash += (idiphyresult != null ? idiphyresult.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Resultatsiphy)) {
            return false;
        }
        Resultatsiphy other = (Resultatsiphy) object;
        // A null argument has already failed instanceof. If both ids are null, neither condition
        // holds and the two objects are reported equal; otherwise the ids must be equal Integer
        // values.
        if ((this.idiphyresult == null && other.idiphyresult != null) || (this.idiphyresult != null && !this.idiphyresult.equals(other.idiphyresult))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the package-qualified class name and the key, for example
        // DataBase.Resultatsiphy[idiphyresult=7].
        return "DataBase.Resultatsiphy[idiphyresult=" + idiphyresult + "]";
    }
    
}
