/*
 * Maps a VARSGLOBALES row with a caller-assigned idvarsg, the Integer pairs jour1, mois1 and
 * jour2, mois2, and seven Double columns, all exposed as JavaBeans bound properties. Each setter
 * stores the value and then fires a PropertyChangeEvent through a shared PropertyChangeSupport. A
 * listener added with addPropertyChangeListener therefore sees every change made through the
 * setters. JPA reads and writes the annotated fields directly, so loading a row fires no events.
 * Equality and hashing depend only on idvarsg.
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

@Entity
@Table(name = "VARSGLOBALES")
@NamedQueries({
    // Each query filters on one field by equality, with the parameter named after the field; JPQL
    // names the field laborcost in lowercase, while the bean accessors spell it LaborCost.
    @NamedQuery(name = "Varsglobales.findAll", query = "SELECT v FROM Varsglobales v")
    , @NamedQuery(name = "Varsglobales.findByIdvarsg", query = "SELECT v FROM Varsglobales v WHERE v.idvarsg = :idvarsg")
    , @NamedQuery(name = "Varsglobales.findByJour1", query = "SELECT v FROM Varsglobales v WHERE v.jour1 = :jour1")
    , @NamedQuery(name = "Varsglobales.findByMois1", query = "SELECT v FROM Varsglobales v WHERE v.mois1 = :mois1")
    , @NamedQuery(name = "Varsglobales.findByJour2", query = "SELECT v FROM Varsglobales v WHERE v.jour2 = :jour2")
    , @NamedQuery(name = "Varsglobales.findByMois2", query = "SELECT v FROM Varsglobales v WHERE v.mois2 = :mois2")
    , @NamedQuery(name = "Varsglobales.findByE1", query = "SELECT v FROM Varsglobales v WHERE v.e1 = :e1")
    , @NamedQuery(name = "Varsglobales.findByMicro", query = "SELECT v FROM Varsglobales v WHERE v.micro = :micro")
    , @NamedQuery(name = "Varsglobales.findByPrixeau", query = "SELECT v FROM Varsglobales v WHERE v.prixeau = :prixeau")
    , @NamedQuery(name = "Varsglobales.findByPrixessence", query = "SELECT v FROM Varsglobales v WHERE v.prixessence = :prixessence")
    , @NamedQuery(name = "Varsglobales.findByCoutenergieeau", query = "SELECT v FROM Varsglobales v WHERE v.coutenergieeau = :coutenergieeau")
    , @NamedQuery(name = "Varsglobales.findByAp", query = "SELECT v FROM Varsglobales v WHERE v.ap = :ap")
    , @NamedQuery(name = "Varsglobales.findByLaborcost", query = "SELECT v FROM Varsglobales v WHERE v.laborcost = :laborcost")
})

    public class Varsglobales implements Serializable {
        // Listener registry, kept out of the mapping by @Transient and created with each instance,
        // so entities built by JPA can take listeners at once.
        @Transient
        private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

        private static final long serialVersionUID = 1L;
        // No generator is declared: set the id before persisting, through the one-argument
        // constructor or setIdvarsg, which also notifies listeners.
        @Id
        @Basic(optional = false)
        @Column(name = "IDVARSG", nullable = false)
        private Integer idvarsg;
        // Every column from jour1 to laborcost is nullable and stays null on a new instance until
        // a setter assigns it.
        @Column(name = "JOUR1")
        private Integer jour1;
        @Column(name = "MOIS1")
        private Integer mois1;
        @Column(name = "JOUR2")
        private Integer jour2;
        @Column(name = "MOIS2")
        private Integer mois2;
        @Column(name = "E1", precision = 52)
        private Double e1;
        @Column(name = "MICRO", precision = 52)
        private Double micro;
        @Column(name = "PRIXEAU", precision = 52)
        private Double prixeau;
        @Column(name = "PRIXESSENCE", precision = 52)
        private Double prixessence;
        @Column(name = "COUTENERGIEEAU", precision = 52)
        private Double coutenergieeau;
        @Column(name = "AP", precision = 52)
        private Double ap;
        @Column(name = "LABORCOST", precision = 52)
        private Double laborcost;

        public Varsglobales() {
        }

        public Varsglobales(Integer idvarsg) {
            this.idvarsg = idvarsg;
        }

        public Integer getIdvarsg() {
            return idvarsg;
        }

        public void setIdvarsg(Integer idvarsg) {
            Integer oldIdvarsg = this.idvarsg;
            this.idvarsg = idvarsg;
            changeSupport.firePropertyChange("idvarsg", oldIdvarsg, idvarsg);
        }

        public Integer getJour1() {
            return jour1;
        }

        public void setJour1(Integer jour1) {
            // The old value is read before assignment so the event carries both.
            // PropertyChangeSupport fires nothing when old and new are equal and non-null. So
            // moving jour1 from 3 to 3 notifies no one, while null to null still notifies.
            Integer oldJour1 = this.jour1;
            this.jour1 = jour1;
            changeSupport.firePropertyChange("jour1", oldJour1, jour1);
        }

        public Integer getMois1() {
            return mois1;
        }

        public void setMois1(Integer mois1) {
            Integer oldMois1 = this.mois1;
            this.mois1 = mois1;
            changeSupport.firePropertyChange("mois1", oldMois1, mois1);
        }

        public Integer getJour2() {
            return jour2;
        }

        public void setJour2(Integer jour2) {
            Integer oldJour2 = this.jour2;
            this.jour2 = jour2;
            changeSupport.firePropertyChange("jour2", oldJour2, jour2);
        }

        public Integer getMois2() {
            return mois2;
        }

        public void setMois2(Integer mois2) {
            Integer oldMois2 = this.mois2;
            this.mois2 = mois2;
            changeSupport.firePropertyChange("mois2", oldMois2, mois2);
        }

        public Double getE1() {
            return e1;
        }

        public void setE1(Double e1) {
            // Doubles compare with equals, so e1 going from 0.5 to 0.5 fires nothing, while 0.0 to
            // -0.0 fires because Double.equals tells them apart.
            Double oldE1 = this.e1;
            this.e1 = e1;
            changeSupport.firePropertyChange("e1", oldE1, e1);
        }

        public Double getMicro() {
            return micro;
        }

        public void setMicro(Double micro) {
            Double oldMicro = this.micro;
            this.micro = micro;
            changeSupport.firePropertyChange("micro", oldMicro, micro);
        }

        public Double getPrixeau() {
            return prixeau;
        }

        public void setPrixeau(Double prixeau) {
            Double oldPrixeau = this.prixeau;
            this.prixeau = prixeau;
            changeSupport.firePropertyChange("prixeau", oldPrixeau, prixeau);
        }

        public Double getPrixessence() {
            return prixessence;
        }

        public void setPrixessence(Double prixessence) {
            Double oldPrixessence = this.prixessence;
            this.prixessence = prixessence;
            changeSupport.firePropertyChange("prixessence", oldPrixessence, prixessence);
        }

        public Double getCoutenergieeau() {
            return coutenergieeau;
        }

        public void setCoutenergieeau(Double coutenergieeau) {
            Double oldCoutenergieeau = this.coutenergieeau;
            this.coutenergieeau = coutenergieeau;
            changeSupport.firePropertyChange("coutenergieeau", oldCoutenergieeau, coutenergieeau);
        }

        public Double getAp() {
            return ap;
        }

        public void setAp(Double ap) {
            Double oldAp = this.ap;
            this.ap = ap;
            changeSupport.firePropertyChange("ap", oldAp, ap);
        }

        public Double getLaborCost() {
            return laborcost;
        }

        public void setLaborCost(Double laborcost) {
            Double oldLaborcost = this.laborcost;
            this.laborcost = laborcost;
            // The event is named laborCost, matching the bean property derived from getLaborCost
            // and setLaborCost rather than the field laborcost, so listeners for this one property
            // must use laborCost.
            changeSupport.firePropertyChange("laborCost", oldLaborcost, laborcost);
        }

        @Override
        public int hashCode() {
            int hash = 0;
            hash += (idvarsg != null ? idvarsg.hashCode() : 0);
            return hash;
        }

        @Override
        public boolean equals(Object object) {
            // TODO: Warning - this method won't work in the case the id fields are not set
            if (!(object instanceof Varsglobales)) {
                return false;
            }
            Varsglobales other = (Varsglobales) object;
            // Two instances are equal when their idvarsg values are equal, or when both are null,
            // as for instances from the no-argument constructor before an id is set.
            if ((this.idvarsg == null && other.idvarsg != null) || (this.idvarsg != null && !this.idvarsg.equals(other.idvarsg))) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            // Yields text such as App.Varsglobales[idvarsg=1].
            return "App.Varsglobales[idvarsg=" + idvarsg + "]";
        }

        public void addPropertyChangeListener(PropertyChangeListener listener) {
            // The listener hears every property. Adding the same listener twice makes it get each
            // change twice, and removePropertyChangeListener removes one registration per call.
            changeSupport.addPropertyChangeListener(listener);
        }

        public void removePropertyChangeListener(PropertyChangeListener listener) {
            changeSupport.removePropertyChangeListener(listener);
        }
    }
