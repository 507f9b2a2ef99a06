/*
 * Maps one row of the PESTICIDEAPP table, describing a pesticide application with a dose, unit,
 * energy cost, frequency, a day and month, and several text labels. It links by foreign key to a
 * required Pesticides row, a required Equipment row and an optional Pesticidetype row, all fetched
 * lazily. It is also the target of a one-to-one link owned by Technicaloperations. The XML root
 * annotation lets JAXB marshal an instance as a standalone XML document, and equals and hashCode
 * use the caller-set key alone.
 */
package DataBase;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * PESTICIDEAPP Entity
 */
@Entity
@Table(name = "PESTICIDEAPP")
@XmlRootElement
@NamedQueries({
    // Each named query matches a single field by equality. The queries on Double fields compare
    // floating values exactly, so a computed dose may not match a stored one that differs in its
    // last digits.
    @NamedQuery(name = "Pesticideapp.findAll", query = "SELECT p FROM Pesticideapp p"),
    @NamedQuery(name = "Pesticideapp.findByIdpestapp", query = "SELECT p FROM Pesticideapp p WHERE p.idpestapp = :idpestapp"),
    @NamedQuery(name = "Pesticideapp.findByNomtypepest", query = "SELECT p FROM Pesticideapp p WHERE p.nomtypepest = :nomtypepest"),
    @NamedQuery(name = "Pesticideapp.findByCoutenergetique", query = "SELECT p FROM Pesticideapp p WHERE p.coutenergetique = :coutenergetique"),
    @NamedQuery(name = "Pesticideapp.findByDh", query = "SELECT p FROM Pesticideapp p WHERE p.dh = :dh"),
    @NamedQuery(name = "Pesticideapp.findByDose", query = "SELECT p FROM Pesticideapp p WHERE p.dose = :dose"),
    @NamedQuery(name = "Pesticideapp.findByFrequencedintervention", query = "SELECT p FROM Pesticideapp p WHERE p.frequencedintervention = :frequencedintervention"),
    @NamedQuery(name = "Pesticideapp.findByJour", query = "SELECT p FROM Pesticideapp p WHERE p.jour = :jour"),
    @NamedQuery(name = "Pesticideapp.findByMois", query = "SELECT p FROM Pesticideapp p WHERE p.mois = :mois"),
    @NamedQuery(name = "Pesticideapp.findByTotalepartielle", query = "SELECT p FROM Pesticideapp p WHERE p.totalepartielle = :totalepartielle"),
    @NamedQuery(name = "Pesticideapp.findByTraitement", query = "SELECT p FROM Pesticideapp p WHERE p.traitement = :traitement"),
    @NamedQuery(name = "Pesticideapp.findByUnite", query = "SELECT p FROM Pesticideapp p WHERE p.unite = :unite"),
    @NamedQuery(name = "Pesticideapp.findByNompesticide", query = "SELECT p FROM Pesticideapp p WHERE p.nompesticide = :nompesticide")})
public class Pesticideapp implements Serializable {

    private static final long serialVersionUID = 1L;
    // The key column is non-null and has no generator, so the caller must supply idpestapp before
    // persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "IDPESTAPP", nullable = false)
    private Integer idpestapp;
    // nomtypepest and nompesticide are separate text columns that sit beside the typepest and
    // pesticide links. No setter here keeps a name in step with its linked row.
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
    // jour and mois are separate nullable integers with no range checks.
    @Column(name = "JOUR")
    private Integer jour;
    @Column(name = "MOIS")
    private Integer mois;
    @Column(name = "TOTALEPARTIELLE")
    private Integer totalepartielle;
    @Column(name = "TRAITEMENT", length = 10)
    private String traitement;
    @Column(name = "UNITE", length = 10)
    private String unite;
    @Column(name = "NOMPESTICIDE", length = 30)
    private String nompesticide;
    // This link is optional because the TYPEPEST column may be null, so getTypepest can return
    // null.
    @JoinColumn(name = "TYPEPEST", referencedColumnName = "IDTYPEPEST")
    @ManyToOne(fetch = FetchType.LAZY)
    private Pesticidetype typepest;
    // PEST and EQUIP are both required by the mapping and the column, so persisting with a null
    // pesticide or a null outil is rejected.
    @JoinColumn(name = "PEST", referencedColumnName = "IDPEST", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Pesticides pesticide;
    @JoinColumn(name = "EQUIP", referencedColumnName = "ID", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Equipment outil;
    // The owning side is the pesticideapp field in Technicaloperations, so a link written only
    // through setTechnicaloperations is not stored; set that field as well. CascadeType.ALL passes
    // persist, merge, remove, refresh and detach on to the linked operation, so removing a
    // Pesticideapp also removes its Technicaloperations.
    @OneToOne(mappedBy = "pesticideapp", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Technicaloperations technicaloperations;

    public Pesticideapp() {
    }

    public Pesticideapp(Integer idpestapp) {
        this.idpestapp = idpestapp;
    }

    public Integer getIdpestapp() {
        return idpestapp;
    }

    public void setIdpestapp(Integer idpestapp) {
        this.idpestapp = idpestapp;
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

    public Pesticidetype getTypepest() {
        return typepest;
    }

    public void setTypepest(Pesticidetype idtypepest) {
        this.typepest = idtypepest;
    }

    public Pesticides getPesticide() {
        return pesticide;
    }

    public void setPesticide(Pesticides pest) {
        this.pesticide = pest;
    }

    public Equipment getOutil() {
        return outil;
    }

    public void setOutil(Equipment Outil) {
        this.outil = Outil;
    }

    // Returns the single linked Technicaloperations, or null when none is linked.
    public Technicaloperations getTechnicaloperations() {
        return technicaloperations;
    }

    public void setTechnicaloperations(Technicaloperations technicaloperations) {
        this.technicaloperations = technicaloperations;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash comes from idpestapp only and is 0 while the id is null.
        hash += (idpestapp != null ? idpestapp.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Pesticideapp)) {
            return false;
        }
        Pesticideapp other = (Pesticideapp) object;
        // Matches on idpestapp alone and treats two null ids as equal. The linked rows and every
        // other column are ignored.
        if ((this.idpestapp == null && other.idpestapp != null) || (this.idpestapp != null && !this.idpestapp.equals(other.idpestapp))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Pesticideapp[ idpestapp=" + idpestapp + " ]";
    }

}
