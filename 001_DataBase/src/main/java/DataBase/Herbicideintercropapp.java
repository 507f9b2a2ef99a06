/*
 * Maps one row of HERBICIDEINTERCROPAPP to a JPA entity describing a pesticide application on an
 * intermediate crop. It stores values such as dose, day, month and unit, together with four
 * many-to-one links. Three links are mandatory: Equipment, Intermediatecrop and Pesticides must be
 * set before a flush, or the provider rejects the row. The fourth link, Pesticidetype, may be
 * null. Text columns equipname and nomtypepest sit alongside the idequip and idtypepest links, and
 * nothing in this class keeps the two in step. Equality and hashing use only idherbicideapp.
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
@Table(name = "HERBICIDEINTERCROPAPP", catalog = "", schema = "")
@NamedQueries({
    // Each named query returns every row whose single named field equals the parameter. The Double
    // fields dh, dose, coutenergetique and frequencedintervention are matched exactly.
    @NamedQuery(name = "Herbicideintercropapp.findAll", query = "SELECT h FROM Herbicideintercropapp h"),
    @NamedQuery(name = "Herbicideintercropapp.findByIdherbicideapp", query = "SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = :idherbicideapp"),
    @NamedQuery(name = "Herbicideintercropapp.findByEquipname", query = "SELECT h FROM Herbicideintercropapp h WHERE h.equipname = :equipname"),
    @NamedQuery(name = "Herbicideintercropapp.findByNomtypepest", query = "SELECT h FROM Herbicideintercropapp h WHERE h.nomtypepest = :nomtypepest"),
    @NamedQuery(name = "Herbicideintercropapp.findByCoutenergetique", query = "SELECT h FROM Herbicideintercropapp h WHERE h.coutenergetique = :coutenergetique"),
    @NamedQuery(name = "Herbicideintercropapp.findByDh", query = "SELECT h FROM Herbicideintercropapp h WHERE h.dh = :dh"),
    @NamedQuery(name = "Herbicideintercropapp.findByDose", query = "SELECT h FROM Herbicideintercropapp h WHERE h.dose = :dose"),
    @NamedQuery(name = "Herbicideintercropapp.findByFrequencedintervention", query = "SELECT h FROM Herbicideintercropapp h WHERE h.frequencedintervention = :frequencedintervention"),
    @NamedQuery(name = "Herbicideintercropapp.findByJour", query = "SELECT h FROM Herbicideintercropapp h WHERE h.jour = :jour"),
    @NamedQuery(name = "Herbicideintercropapp.findByMois", query = "SELECT h FROM Herbicideintercropapp h WHERE h.mois = :mois"),
    @NamedQuery(name = "Herbicideintercropapp.findByTotalepartielle", query = "SELECT h FROM Herbicideintercropapp h WHERE h.totalepartielle = :totalepartielle"),
    @NamedQuery(name = "Herbicideintercropapp.findByTraitement", query = "SELECT h FROM Herbicideintercropapp h WHERE h.traitement = :traitement"),
    @NamedQuery(name = "Herbicideintercropapp.findByUnite", query = "SELECT h FROM Herbicideintercropapp h WHERE h.unite = :unite"),
    @NamedQuery(name = "Herbicideintercropapp.findByNompesticide", query = "SELECT h FROM Herbicideintercropapp h WHERE h.nompesticide = :nompesticide")})
public class Herbicideintercropapp implements Serializable {

    // optional=false together with nullable=false makes Equipment mandatory. Persisting with
    // idequip left null fails at flush time. The link is fetched lazily.
    @JoinColumn(name = "IDEQUIP", referencedColumnName = "ID", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Equipment idequip;
 
    // This is a fixed serialization version.
    private static final long serialVersionUID = 1L;
    // The key has no generator, so callers assign idherbicideapp themselves, for example through
    // the one-argument constructor.
    @Id
    @Basic(optional = false)
    @Column(name = "IDHERBICIDEAPP", nullable = false)
    private Integer idherbicideapp;
    // These are stored names, held independently of the Equipment and Pesticidetype links.
    // Changing a link does not update them.
    @Column(name = "EQUIPNAME", length = 50)
    private String equipname;
    @Column(name = "NOMTYPEPEST", length = 30)
    private String nomtypepest;
    @Column(name = "COUTENERGETIQUE", precision = 52)
    private Double coutenergetique;
    @Column(name = "DH", precision = 52)
    private Double dh;
    @Column(name = "DOSE", precision = 52)
    private Double dose;
    @Column(name = "FREQUENCEDINTERVENTION", precision = 52)
    private Double frequencedintervention;
    @Column(name = "JOUR")
    private Integer jour;
    @Column(name = "MOIS")
    private Integer mois;
    // totalepartielle is a plain Integer with no check on its allowed values.
    @Column(name = "TOTALEPARTIELLE")
    private Integer totalepartielle;
    @Column(name = "TRAITEMENT", length = 10)
    private String traitement;
    @Column(name = "UNITE", length = 10)
    private String unite;
    @Column(name = "NOMPESTICIDE", length = 30)
    private String nompesticide;
    // This relation is required and reads column IDINTERCROP. Its field is named intermediatecrop
    // while its accessors use Idintercrop, so JPQL must refer to h.intermediatecrop.
    @JoinColumn(name = "IDINTERCROP", referencedColumnName = "IDINTERCROP", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Intermediatecrop intermediatecrop;
    // Pesticides is required in the same way through column IDPEST.
    @JoinColumn(name = "IDPEST", referencedColumnName = "IDPEST", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Pesticides idpest;
    // Unlike the other three links, Pesticidetype has no optional=false, so a null IDTYPEPEST is
    // allowed.
    @JoinColumn(name = "IDTYPEPEST", referencedColumnName = "IDTYPEPEST")
    @ManyToOne(fetch = FetchType.LAZY)
    private Pesticidetype idtypepest;

    // JPA needs this no-argument constructor to materialize rows.
    public Herbicideintercropapp() {
    }

    // This constructor sets only the key. The three required links still need setting before a
    // persist can flush.
    public Herbicideintercropapp(Integer idherbicideapp) {
        this.idherbicideapp = idherbicideapp;
    }

    public Integer getIdherbicideapp() {
        return idherbicideapp;
    }

    public void setIdherbicideapp(Integer idherbicideapp) {
        this.idherbicideapp = idherbicideapp;
    }

    public String getEquipname() {
        return equipname;
    }

    public void setEquipname(String equipname) {
        this.equipname = equipname;
    }

    public String getNomtypepest() {
        return nomtypepest;
    }

    public void setNomtypepest(String nomtypepest) {
        this.nomtypepest = nomtypepest;
    }

    public Double getCoutenergetique() {
        return coutenergetique;
    }

    public void setCoutenergetique(Double coutenergetique) {
        this.coutenergetique = coutenergetique;
    }

    public Double getDh() {
        return dh;
    }

    public void setDh(Double dh) {
        this.dh = dh;
    }

    public Double getDose() {
        return dose;
    }

    public void setDose(Double dose) {
        this.dose = dose;
    }

    public Double getFrequencedintervention() {
        return frequencedintervention;
    }

    public void setFrequencedintervention(Double frequencedintervention) {
        this.frequencedintervention = frequencedintervention;
    }

    public Integer getJour() {
        return jour;
    }

    public void setJour(Integer jour) {
        this.jour = jour;
    }

    public Integer getMois() {
        return mois;
    }

    public void setMois(Integer mois) {
        this.mois = mois;
    }

    public Integer getTotalepartielle() {
        return totalepartielle;
    }

    public void setTotalepartielle(Integer totalepartielle) {
        this.totalepartielle = totalepartielle;
    }

    public String getTraitement() {
        return traitement;
    }

    public void setTraitement(String traitement) {
        this.traitement = traitement;
    }

    public String getUnite() {
        return unite;
    }

    public void setUnite(String unite) {
        this.unite = unite;
    }

    public String getNompesticide() {
        return nompesticide;
    }

    public void setNompesticide(String nompesticide) {
        this.nompesticide = nompesticide;
    }

    // These accessors read and replace the intermediatecrop field, the owning side of the
    // IDINTERCROP foreign key.
    public Intermediatecrop getIdintercrop() {
        return intermediatecrop;
    }

    public void setIdintercrop(Intermediatecrop intermediatecrop) {
        this.intermediatecrop = intermediatecrop;
    }

    public Pesticides getIdpest() {
        return idpest;
    }

    public void setIdpest(Pesticides idpest) {
        this.idpest = idpest;
    }

    public Pesticidetype getIdtypepest() {
        return idtypepest;
    }

    public void setIdtypepest(Pesticidetype idtypepest) {
        this.idtypepest = idtypepest;
    }

    // The hash is derived from the key alone, or 0 before it is assigned. An instance kept in a
    // hash-based collection should not have its id changed while it is stored there.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idherbicideapp != null ? idherbicideapp.hashCode() : 0);
        return hash;
    }

    // For example, two instances with idherbicideapp 7 are equal whatever their dose or links. Two
    // instances that both have a null id are equal too. Any non-Herbicideintercropapp argument
    // gives false.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Herbicideintercropapp)) {
            return false;
        }
        Herbicideintercropapp other = (Herbicideintercropapp) object;
        if ((this.idherbicideapp == null && other.idherbicideapp != null) || (this.idherbicideapp != null && !this.idherbicideapp.equals(other.idherbicideapp))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "App.Herbicideintercropapp[idherbicideapp=" + idherbicideapp + "]";
    }

    // These accessors act on the mandatory Equipment link declared at the top of the class.
    public Equipment getIdequip() {
        return idequip;
    }

    public void setIdequip(Equipment idequip) {
        this.idequip = idequip;
    }
}
