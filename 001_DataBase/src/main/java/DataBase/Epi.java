/*
 * Maps table EPI to a JPA entity that can also be written as an XML root element and that tells
 * registered listeners when a setter changes a property. Each setter saves the old value, stores
 * the new one and then fires an event named after the field through a per-instance
 * PropertyChangeSupport. Listeners join and leave through the add and remove methods. Named
 * queries select rows by each column, and equality and hashing use only idepi.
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
@Table(name = "EPI")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Epi.findAll", query = "SELECT e FROM Epi e"),
    @NamedQuery(name = "Epi.findByIdepi", query = "SELECT e FROM Epi e WHERE e.idepi = :idepi"),
    @NamedQuery(name = "Epi.findByClasse", query = "SELECT e FROM Epi e WHERE e.classe = :classe"),
    @NamedQuery(name = "Epi.findByJourdebut", query = "SELECT e FROM Epi e WHERE e.jourdebut = :jourdebut"),
    @NamedQuery(name = "Epi.findByMoisdebut", query = "SELECT e FROM Epi e WHERE e.moisdebut = :moisdebut"),
    @NamedQuery(name = "Epi.findByJourfin", query = "SELECT e FROM Epi e WHERE e.jourfin = :jourfin"),
    @NamedQuery(name = "Epi.findByMoisfin", query = "SELECT e FROM Epi e WHERE e.moisfin = :moisfin")})
public class Epi implements Serializable {
    // @Transient keeps the listener support out of the table, and each instance is the source of
    // its own events. The mapping is on fields, so the provider fills fields directly when it
    // loads a row, and loading fires no events.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    private static final long serialVersionUID = 1L;
    // The key has no generation strategy, so callers must assign it before persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "IDEPI", nullable = false)
    private Integer idepi;
    @Basic(optional = false)
    @Column(name = "CLASSE", nullable = false, length = 5)
    private String classe;
    // moisdebut and jourdebut are primitive ints, so an unset value reads as 0, never null.
    // moisfin and jourfin are Integer and may hold null.
    @Basic(optional = false)
    @Column(name = "MOISDEBUT", nullable = false)
    private int moisdebut;
    @Column(name = "MOISFIN")
    private Integer moisfin;
    @Column(name = "JOURDEBUT", nullable = false)
    private int jourdebut;
    @Column(name = "JOURFIN")
    private Integer jourfin;

    public Epi() {
    }

    public Epi(Integer idepi) {
        this.idepi = idepi;
    }

    // Sets the key, classe and moisdebut, and leaves jourdebut at 0. Constructors assign fields
    // directly and fire no events, since no listener can be registered yet.
    public Epi(Integer idepi, String classe, int moisdebut) {
        this.idepi = idepi;
        this.classe = classe;
        this.moisdebut = moisdebut;
    }

    public Integer getIdepi() {
        return idepi;
    }

    public void setIdepi(Integer idepi) {
        Integer oldIdepi = this.idepi;
        this.idepi = idepi;
        // PropertyChangeSupport sends no event when the old and new values are equal and non-null.
        // So setting the same key again notifies nobody, while a call where either value is null
        // is always reported.
        changeSupport.firePropertyChange("idepi", oldIdepi, idepi);
    }

    public String getClasse() {
        return classe;
    }

    public void setClasse(String classe) {
        String oldClasse = this.classe;
        this.classe = classe;
        changeSupport.firePropertyChange("classe", oldClasse, classe);
    }

    public int getJourdebut() {
        return jourdebut;
    }

    public void setJourdebut(int jourdebut) {
        int oldJourdebut = this.jourdebut;
        this.jourdebut = jourdebut;
        // The int values are boxed for the event. Setting jourdebut from 5 to 5 sends nothing,
        // while 5 to 6 sends one event with old value 5 and new value 6.
        changeSupport.firePropertyChange("jourdebut", oldJourdebut, jourdebut);
    }

    public int getMoisdebut() {
        return moisdebut;
    }

    public void setMoisdebut(int moisdebut) {
        int oldMoisdebut = this.moisdebut;
        this.moisdebut = moisdebut;
        changeSupport.firePropertyChange("moisdebut", oldMoisdebut, moisdebut);
    }

    public Integer getJourfin() {
        return jourfin;
    }

    public void setJourfin(Integer jourfin) {
        Integer oldJourfin = this.jourfin;
        this.jourfin = jourfin;
        changeSupport.firePropertyChange("jourfin", oldJourfin, jourfin);
    }

    public Integer getMoisfin() {
        return moisfin;
    }

    public void setMoisfin(Integer moisfin) {
        Integer oldMoisfin = this.moisfin;
        this.moisfin = moisfin;
        changeSupport.firePropertyChange("moisfin", oldMoisfin, moisfin);
    }

    @Override
    public int hashCode() {
        // Hash and equality use idepi only. If setIdepi changes the key while the instance sits in
        // a hash-based collection, it stays filed under its old hash.
        int hash = 0;
        hash += (idepi != null ? idepi.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Epi)) {
            return false;
        }
        Epi other = (Epi) object;
        // Returns false when exactly one key is null or the two keys differ, and two instances
        // with null keys compare equal.
        if ((this.idepi == null && other.idepi != null) || (this.idepi != null && !this.idepi.equals(other.idepi))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DataBase.Epi[ idepi=" + idepi + " ]";
    }

    // Listeners added here receive every later setter change. Instances loaded from the table
    // start with no listeners.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
