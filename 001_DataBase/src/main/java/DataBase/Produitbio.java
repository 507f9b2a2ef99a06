/*
 * Maps the PRODUITBIO table, where each row names a product with a unit of measure and a cost, to
 * a JPA entity. Its applications are an inverse, lazy collection whose key is owned by the
 * produitbio field of Produitbioapp. Cascade ALL makes persist, merge and remove on a product
 * reach those application rows. Setters only assign and fire no change events. Identity in equals
 * and hashCode rests on idprod alone.
 */
package DataBase;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "PRODUITBIO")
@NamedQueries({
    @NamedQuery(name = "Produitbio.findAll", query = "SELECT p FROM Produitbio p")
    , @NamedQuery(name = "Produitbio.findByIdprod", query = "SELECT p FROM Produitbio p WHERE p.idprod = :idprod")
    , @NamedQuery(name = "Produitbio.findByNomproduit", query = "SELECT p FROM Produitbio p WHERE p.nomproduit = :nomproduit")
    , @NamedQuery(name = "Produitbio.findByUnitemesure", query = "SELECT p FROM Produitbio p WHERE p.unitemesure = :unitemesure")
    , @NamedQuery(name = "Produitbio.findByCouteuros", query = "SELECT p FROM Produitbio p WHERE p.couteuros = :couteuros")})
public class Produitbio implements Serializable {

    private static final long serialVersionUID = 1L;
    // The key has no generated value and must be set by the caller before persist.
    @Id
    @Basic(optional = false)
    @Column(name = "IDPROD", nullable = false)
    private Integer idprod;
    @Column(name = "NOMPRODUIT", length = 30)
    private String nomproduit;
    @Column(name = "UNITEMESURE", length = 15)
    private String unitemesure;
    // couteuros is a Double, so a NULL cost column loads as null, not 0.0.
    @Column(name = "COUTEUROS", precision = 52)
    private Double couteuros;
    // Inverse side: rows added only here get no foreign key. Removing a product cascades to remove
    // its applications.
    @OneToMany(mappedBy = "produitbio", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Collection<Produitbioapp> produitbioappCollection;

    public Produitbio() {
    }

    // Sets only the key. That is enough for equals to match a stored product with the same idprod.
    public Produitbio(Integer idprod) {
        this.idprod = idprod;
    }

    public Integer getIdprod() {
        return idprod;
    }

    public void setIdprod(Integer idprod) {
        this.idprod = idprod;
    }

    public String getNomproduit() {
        return nomproduit;
    }

    public void setNomproduit(String nomproduit) {
        this.nomproduit = nomproduit;
    }

    public String getUnitemesure() {
        return unitemesure;
    }

    public void setUnitemesure(String unitemesure) {
        this.unitemesure = unitemesure;
    }

    public Double getCouteuros() {
        return couteuros;
    }

    public void setCouteuros(Double couteuros) {
        this.couteuros = couteuros;
    }

    public Collection<Produitbioapp> getProduitbioappCollection() {
        return produitbioappCollection;
    }

    public void setProduitbioappCollection(Collection<Produitbioapp> produitbioappCollection) {
        this.produitbioappCollection = produitbioappCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the key's hash, or 0 when unset. For example, idprod 12 hashes to 12.
        hash += (idprod != null ? idprod.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Produitbio)) {
            return false;
        }
        Produitbio other = (Produitbio) object;
        // Products are equal when their idprod values match or are both null. Name, unit and cost
        // are ignored.
        if ((this.idprod == null && other.idprod != null) || (this.idprod != null && !this.idprod.equals(other.idprod))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the key appears in the text, e.g. App.Produitbio[idprod=12].
        return "App.Produitbio[idprod=" + idprod + "]";
    }
    
}
