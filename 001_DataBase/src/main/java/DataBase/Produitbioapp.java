/*
 * Maps one row of the PRODUITBIOAPP table to a JPA entity with a name, day and month integers, a
 * tool string, a unit string and four Double amounts, plus links to an Equipment, a Produitbio and
 * at most one Technicaloperations. Each named query selects rows whose single field equals a bound
 * parameter. The queries name fields, not columns, because an @Id on a field makes the provider
 * use field access. Equality and hashing come from idprodapp alone, which the caller sets.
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

@Entity
@Table(name = "PRODUITBIOAPP", catalog = "", schema = "")
@NamedQueries({
    // Each query is run by name through an EntityManager; for example findByJour with :jour set to
    // 3 returns every row whose JOUR is 3.
    @NamedQuery(name = "Produitbioapp.findAll", query = "SELECT p FROM Produitbioapp p")
    , @NamedQuery(name = "Produitbioapp.findByIdprodapp", query = "SELECT p FROM Produitbioapp p WHERE p.idprodapp = :idprodapp")
    , @NamedQuery(name = "Produitbioapp.findByJour", query = "SELECT p FROM Produitbioapp p WHERE p.jour = :jour")
    , @NamedQuery(name = "Produitbioapp.findByMois", query = "SELECT p FROM Produitbioapp p WHERE p.mois = :mois")
    , @NamedQuery(name = "Produitbioapp.findByNomproduit", query = "SELECT p FROM Produitbioapp p WHERE p.nomproduit = :nomproduit")
    , @NamedQuery(name = "Produitbioapp.findByOutil", query = "SELECT p FROM Produitbioapp p WHERE p.outil = :outil")
    , @NamedQuery(name = "Produitbioapp.findByUnitemesure", query = "SELECT p FROM Produitbioapp p WHERE p.unitemesure = :unitemesure")
    , @NamedQuery(name = "Produitbioapp.findByQuantite", query = "SELECT p FROM Produitbioapp p WHERE p.quantite = :quantite")
    , @NamedQuery(name = "Produitbioapp.findByCouttt", query = "SELECT p FROM Produitbioapp p WHERE p.couttt = :couttt")
    , @NamedQuery(name = "Produitbioapp.findByCoutnrj", query = "SELECT p FROM Produitbioapp p WHERE p.coutnrj = :coutnrj")
    , @NamedQuery(name = "Produitbioapp.findByFrequence", query = "SELECT p FROM Produitbioapp p WHERE p.frequence = :frequence")})
public class Produitbioapp implements Serializable {
    // Required link: optional = false and nullable = false mean an Equipment must be set before
    // persisting; it is loaded lazily, on first read through getIdequip.
    @JoinColumn(name = "IDEQUIP", referencedColumnName = "ID", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Equipment idequip;

    private static final long serialVersionUID = 1L;
    
    // No generator is declared, so the caller assigns this key, for example through the
    // one-argument constructor, before persist.
    @Id
    @Basic(optional = false)
    @Column(name = "IDPRODAPP", nullable = false)
    private Integer idprodapp;
    @Column(name = "NOMPRODUIT", length = 30)
    private String nomproduit;
    @Column(name = "JOUR")
    private Integer jour;
    @Column(name = "MOIS")
    private Integer mois;
    @Column(name = "OUTIL", length = 30)
    private String outil;
    @Column(name = "UNITEMESURE", length = 15)
    private String unitemesure;
    // The four Double columns are boxed, so an empty column reads back as null.
    @Column(name = "QUANTITE", precision = 52)
    private Double quantite;
    @Column(name = "COUTTT", precision = 52)
    private Double couttt;
    @Column(name = "COUTNRJ", precision = 52)
    private Double coutnrj;
    @Column(name = "FREQUENCE", precision = 52)
    private Double frequence;
    // Optional link through IDPROD; may be null, unlike idequip.
    @JoinColumn(name = "IDPROD", referencedColumnName = "IDPROD")
    @ManyToOne(fetch = FetchType.LAZY)
    private Produitbio produitbio;
    // Inverse side: the foreign key belongs to the produitbioapp field of Technicaloperations.
    // CascadeType.ALL passes persist, merge, remove, refresh and detach on to the linked instance.
    @OneToOne(mappedBy = "produitbioapp", fetch = FetchType.LAZY, cascade=CascadeType.ALL)
    private Technicaloperations technicaloperation;
    

    public Produitbioapp() {
    }

    public Produitbioapp(Integer idprodapp) {
        this.idprodapp = idprodapp;
    }

    public Integer getIdprodapp() {
        return idprodapp;
    }

    public void setIdprodapp(Integer idprodapp) {
        this.idprodapp = idprodapp;
    }

    public String getNomproduit() {
        return nomproduit;
    }

    public void setNomproduit(String nomproduit) {
        this.nomproduit = nomproduit;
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

    public String getOutil() {
        return outil;
    }

    public void setOutil(String outil) {
        this.outil = outil;
    }

    public String getUnitemesure() {
        return unitemesure;
    }

    public void setUnitemesure(String unitemesure) {
        this.unitemesure = unitemesure;
    }

    public Double getQuantite() {
        return quantite;
    }

    public void setQuantite(Double quantite) {
        this.quantite = quantite;
    }

    public Double getCouttt() {
        return couttt;
    }

    public void setCouttt(Double couttt) {
        this.couttt = couttt;
    }

    // Getter and setter spell the name CoutNRJ while the field and named query use coutnrj; the
    // mapping follows the field.
    public Double getCoutNRJ() {
        return coutnrj;
    }

    public void setCoutNRJ(Double coutNRJ) {
        this.coutnrj = coutNRJ;
    }

    public Double getFrequence() {
        return frequence;
    }

    public void setFrequence(Double frequence) {
        this.frequence = frequence;
    }

    public Produitbio getProduitbio() {
        return produitbio;
    }

    public void setProduitbio(Produitbio produitbio) {
        this.produitbio = produitbio;
    }

    // Returns the single linked Technicaloperations, or null.
    public Technicaloperations getTechnicaloperation() {
        return technicaloperation;
    }

    // Setting only this side writes no link to the database; the Technicaloperations instance must
    // also point back here.
    public void setTechnicaloperation(Technicaloperations technicaloperation) {
        this.technicaloperation = technicaloperation;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hash is the id's hash, or 0 when null; an id of 7 gives 7. Changing the id while the
        // instance sits in a HashSet leaves it in its old bucket.
        hash += (idprodapp != null ? idprodapp.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Produitbioapp)) {
            return false;
        }
        Produitbioapp other = (Produitbioapp) object;
        // Unequal when exactly one id is null or the ids differ. Two instances with null ids, or
        // with equal ids, compare equal.
        if ((this.idprodapp == null && other.idprodapp != null) || (this.idprodapp != null && !this.idprodapp.equals(other.idprodapp))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "App.Produitbioapp[idprodapp=" + idprodapp + "]";
    }

    public Equipment getIdequip() {
        return idequip;
    }

    public void setIdequip(Equipment idequip) {
        this.idequip = idequip;
    }
    
}
