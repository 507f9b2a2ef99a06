/*
 * Collects helpers for a Swing and JPA desktop program: messages chosen by process name and option
 * code, window centering, text-to-number conversion with BigDecimal rounding, day-of-year date
 * arithmetic, and commit helpers for JPA transactions. Nearly every literal, including separators,
 * default numbers and message texts, is used as a key into the ModulesBundle resource bundle, so
 * results depend on that bundle's entries. The shown methods read no instance state except the
 * DisableBtn flag and otherwise work only on their arguments. The commit helpers take an
 * EntityManager owned by the caller, begin a transaction when none is active, commit it, and show
 * a dialog when the commit rolls back.
 */
package modules;

import DataBase.Conduites;
import DataBase.Intermediatecrop;
import DataBase.Parcelle;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.beans.Beans;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.persistence.RollbackException;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Apart from the DisableBtn flag, the methods keep nothing between calls, so one instance can
 * serve many callers. viderGarbageCollector is static and needs no instance.
 */
public class LasyTools {
    Query MyQuery;
    OutilMod Tool = new OutilMod(); 
    
    /**
     * Set through SetDisableBtn and read back unchanged through GetDisableBtn. Both accessors
     * refer to this same flag.
     */
    public boolean DisableBtn;
    public void SetDisableBtn(boolean statut){
        this.DisableBtn = statut;
    }
    
    public boolean GetDisableBtn(){
        return this.DisableBtn;
    }

    public void SetReport(String msgError, int level){
        
    }
    
    /**
     * Maps a process name and an option code to a message. The name is matched against the bundle
     * values of 43 process keys, not against the keys, so callers must pass the text the bundle
     * returns. The value under the empty key is returned when the name matches no entry, when the
     * matched position has no case below, or when the option is not listed for that process. Each
     * call rebuilds the whole list before matching.
     */
    public String GetMsg(String ProcesName, int option) {
        // Default result; it is what the method returns whenever no inner case assigns msg.
        String msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        int ProcessNumber = 0;
        // A position in this list is the process number the switch below tests, and the trailing
        // comments give each position. Inserting, removing or reordering an entry shifts every
        // later number, so each affected case label would have to move with it.
        List<Object> ProcessList = new ArrayList();
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CT")); //0
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NP"));//1
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CO")); //2
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CM")); //3
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PB")); //4
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AD")); //5
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QS"));//6
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MSN"));//7
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IND"));//8        
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DFC"));//9
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("TVTE"));//10
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("TOX"));//11
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUTEA"));//12
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CEN"));//13
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DMEAU"));//14
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EEN"));//15
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MN2OB"));//16
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MN2O"));//17
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTF"));//18
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTH"));//19
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTI"));//20
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTREG"));//21
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("UHSL"));//22
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MSO"));//23
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QAP"));//24
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PSPH"));//25
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IRRC"));//26
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IPHY"));//27
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPNO3B"));//28
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPNO3"));//29
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EMP"));//30
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MNH3B"));//31
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MNH3"));//32
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BCAP"));//33
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BCAK"));//34
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BCAN"));//35
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RIP"));//36
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RIK"));//37
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EPI"));//38
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SENS"));//39
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FMP"));//40
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FMPMO"));//41
        ProcessList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CIC"));//42
        
        // indexOf compares with equals and returns the first match, or -1 when the name is absent.
        // -1 and positions such as 0, 8, 10 or 13 have no case below, so they return the default
        // message. If two keys resolve to the same text, the lower position wins.
        ProcessNumber = ProcessList.indexOf(ProcesName);
        
        // Each outer case holds an inner switch on option and ends with its own break. Without
        // that break the next process's inner switch would run too and could overwrite msg.
        switch(ProcessNumber){
            // NP and CO below accept the same two options: 1 for undefined occasional labour hours
            // and 11 for an undefined amount of specific aid.
            case 1: // NP
                switch (option) {
                    case 1: // PAS DE DONNÉES UNITÉ COMPTATBLE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE NOMBRE D'HEURES DE MAIN D'ŒUVRE OCCASIONNELLE N'EST PAS DÉFINI POUR CE CALCUL");
                        break;
                    case 11: 
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MONTANT D'AIDES SPÉCIFIQUES NON DÉFINI");
                        break;
                }
                break;
            case 2: // CO
                switch (option) {
                    case 1: // PAS DE DONNÉES UNITÉ COMPTATBLE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE NOMBRE D'HEURES DE MAIN D'ŒUVRE OCCASIONNELLE N'EST PAS DÉFINI POUR CE CALCUL");
                        break;
                    case 11: 
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MONTANT D'AIDES SPÉCIFIQUES NON DÉFINI");
                        break;
                }
                break;
            // CM has the most options. 1 covers labour hours, 2 and 4 a missing harvest or sowing
            // tool, 8 a missing sowing tool for the intermediate crop, and 11 the aid amount. 3,
            // 5, 6, 7, 9, 10 and 12 each name an interface where an operation has no tool. For
            // example, option 6 selects the pesticide-interface text.
            case 3: // CM
                switch (option) {
                    case 1: // PAS DE DONNÉES UNITÉ COMPTATBLE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE NOMBRE D'HEURES DE MAIN D'ŒUVRE OCCASIONNELLE N'EST PAS DÉFINI POUR CE CALCUL");
                        break;
                    case 2: //PAS D'OUTIL POUR LA RÉCOLTE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUN OUTIL DÉFINI POUR LA RÉCOLTE");
                        break;
                    case 3: //Outils non trouvé dans la bas lazy
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("UNE OPÉRATION DE L'INTERFACE 'TRAVAIL DU SOL' NE CONTIENT PAS D'OUTIL");
                        break;
                    case 4: //PAS D'OUTIL POUR LE SEMI
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUN OUTIL DÉFINI POUR LE SEMI");
                        break;
                    case 5: //Outils non trouvé dans la bas lazy
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("UNE OPÉRATION DE L'INTERFACE 'FERTILISATION' NE CONTIENT PAS D'OUTIL");
                        break;
                    case 6: //Outils non trouvé dans la bas lazy
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("UNE OPÉRATION DE L'INTERFACE 'PESTICIDE' NE CONTIENT PAS D'OUTIL");
                        break;
                    case 7:
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("UNE OPÉRATION DE L'INTERFACE 'LUTTE BIOLOGIQUE' NE CONTIENT PAS D'OUTIL");
                        break;
                    case 8://PAS D'OUTIL SEMI CULTURE INTERMÉDIAIRE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUN OUTIL DÉFINI POUR LE SEMI DANS L'INTERFACE 'CULTURE INTERMÉDIAIRE'");
                        break;
                    case 9: //Outils non trouvé dans la bas lazy
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("UN APPORT EN HERBICIDE DE L'INTERFACE 'CULTURE INTERMÉDIAIRE' NE CONTIENT PAS D'OUTIL");
                        break;
                    case 10://Outils non trouvé dans la bas lazy
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("UNE OPÉRATION DE ->TRAVAIL DU SOL<- DE L'INTERFACE 'CULTURE INTERMÉDIAIRE' NE CONTIENT PAS D'OUTIL");
                        break;
                    case 11:
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MONTANT D'AIDES SPÉCIFIQUES NON DÉFINI");
                        break;
                    case 12://Outils non trouvé dans la bas lazy
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("UNE OPÉRATION DE L'INTERFACE 'IRRIGATION' NE CONTIENT PAS D'OUTIL");
                        break;
                    }
                break;
            // PB uses 1 for an undefined cover rate, 2 for a cover rate of zero and 12 for a
            // conduct with no harvest operation. Code 12 carries the same no-harvest meaning under
            // MN2OB and MN2O.
            case 4: // PB
                switch (option) {
                    case 1: //pourcentage non renseigné
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE TAUX DE COUVERTURE DE LA CULTURE ASSOCIÉE À CETTE CONDUITE N'EST PAS DÉFINI!");
                        break;
                    case 2: //Le pourcentage est à zéro
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ATTENTION : LE TAUX DE COUVERTURE DE LA CULTURE ASSOCIÉE À CETTE CONDUITE EST À ZÉRO");
                        break;
                    case 12: // PAS DE RÉCOLTE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ATTENTION : CETTE CONDUITE NE CONTIENT PAS D'OPÉRATION DE RÉCOLTE ");
                        break; 
                    }
                break;
            // AD reacts only to option 1, missing irrigation data. Every other option keeps the
            // default.
            case 5: // AD
                switch (option) {
                    case 1: 
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LES DONNÉES D'IRRIGATION NÉCESSAIRES AU CALCUL DE CET INDICATEUR SONT MANQUANTES");
                    break;
                }
                break;
            // QS reacts only to option 3, undefined herbicide doses, so options 1 and 2 return the
            // default text.
            case 6: // QS
                switch (option) {
                    case 3:
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VEUILLEZ RENSEIGNER TOUTES LES DOSES POUR VOS HERBICIDES");  
                    break;   
                    }
                break;
            // MSN, like DFC and DMEAU further down, has only an empty default branch, so every
            // option returns the default message.
            case 7: // MSN
                switch (option) { 
                    default:
                        break;
                    }
                break;
            
            case 9: // DFC
                switch (option) { 
                    default:
                        break;
                    }
                break;
            // TOX options 1 to 5 cover the treated-surface percentage, a dosage check, the
            // recommended dose, and two texts about the TNX class of the applied pesticides.
            case 11: // TOX
                switch (option) { 
                    case 1: //ARBRE PESTICIDES
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE POURCENTAGE DE LA SURFACE TRAITÉE N'A PAS ÉTÉ DÉFINI POUR CE CALCUL");
                        break;  
                    case 2: //ARBRE PESTICIDES
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VEUILLEZ VÉRIFIER LE DOSAGE DE VOS APPORTS EN PESTICIDES POUR CE CALCUL");
                        break;  
                    case 3: //ARBRE PESTICIDES
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA DOSE RECOMMANDÉE N'A PAS ÉTÉ DÉFINI POUR CE CALCUL");
                        break;  
                    case 4: //ARBRE PESTICIDES
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VEUILLEZ RENSEIGNER 'LA CLASSE TNX' DE VOS APPORTS EN PESTICIDES POUR CE CALCUL");
                        break;  
                    case 5: //ARBRE PESTICIDES
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VOS APPORTS NE CONTIENNENT PAS DES PESTICIDES DE CLASSE TNX");
                        break;  
                }
                break;
            // Option 2 looks up the empty key again, so it yields the same text as the default.
            // Options 3 to 5 report missing stone, clay and limestone figures for the soil type.
            case 12: // AUTEA
                switch (option) {
                    case 2:
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                    break;
                    case 3:
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE POURCENTAGE DE CAILLOUX N'EST PAS DÉFINI POUR CE TYPE DE SOL");
                    break; 
                    case 4:
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA QUANTITÉ D'ARGILE N'EST PAS DÉFINI POUR CE TYPE DE SOL");
                    break;  
                    case 5:
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA QUANTITÉ CALCAIRE N'EST PAS DÉFINI POUR CE TYPE DE SOL");
                    break;
                }
                break;      
            case 14: // DMEAU
                switch (option) {    
                    default:
                        break;
                    }
                break;
                
            // MN2OB and MN2O share option numbers 1 to 7 and 11 to 13, but some texts differ. Here
            // a missing H value blocks the LP variable, whereas under MN2O the same code says H
            // defaults to 1. Option 14, missing crop family, exists only here, and options 8 to 10
            // exist only under MN2O.
            case 16: // MN2OB
                switch (option) {    
                    case 1: // TYPE DE SOL UNDEFINED
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'H' N'EST PAS RENSEIGNÉE POUR CE TYPE DE SOL. CALCUL DE LA VARIABLE INTERMÉDAIRE LP IMPOSSIBLE");
                        break;
                    case 2: // TYPE DE SOL UNDEFINED
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'RU' N'EST PAS RENSEIGNÉE POUR CE TYPE DE SOL. CALCUL DE LA VARIABLE INTERMÉDAIRE LP IMPOSSIBLE");
                        break;
                    case 3: // TYPE DE SOL UNDEFINED
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'VM' N'EST PAS RENSEIGNÉE POUR CE TYPE DE SOL. CALCUL DE LA VARIABLE INTERMÉDAIRE LP IMPOSSIBLE");
                        break;
                    case 4: // TYPE DE SOL UNDEFINED
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'RAR' N'EST PAS RENSEIGNÉE POUR CE TYPE DE SOL. CALCUL DE LA VARIABLE INTERMÉDAIRE LP IMPOSSIBLE");
                        break; 
                    case 5: // ANNEE ROTATION MANQUANT
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE NOMBRE D'ANNÉES DE ROTATION N'EST PAS RENSEIGNÉE. PAR DÉFAUT, LE CALCUL EST EFFECTUÉ SUR UNE ANNÉE DE ROTATION");
                        break;
                    case 6: // PAS D'OPÉRATION DE FERTILISATION
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUNE OPÉRATION DE FERTILISATION POUR CE CALCUL");
                        break; 
                    case 7: // PAS D'IRRIGATION
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUN APPORT D'IRRIGATION POUR CE CALCUL");
                        break;     
                    case 11: // PAS DE CALCAIRE NI D'ARGILE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE POURCENTAGE DE CALCAIRE ET LE POURCENTAGE D'ARGILE NE SONT PAS DÉFINI POUR CE TYPE DE SOL. LE CALCUL N'A PAS ÉTÉ EFFECTUÉ AVEC LES CONDITIONS REQUISES");
                        break; 
                    case 12: // PAS DE RÉCOLTE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ATTENTION : CETTE CONDUITE NE CONTIENT PAS D'OPÉRATION DE RÉCOLTE ");
                        break;
                    case 13: // PAS DE TYPE DE SOL
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ATTENTION : VEUILLEZ RENSEIGNER LE TYPE DE SOL POUR CETTE PARCELLE");
                        break;
                    case 14: // PAS DE FAMILLE DE CULTURE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ATTENTION : VEUILLEZ RENSEIGNER LA FAMILLE DE LA CULTURE");
                        break;
                    }
                break;

            // Under MN2O, codes 1 and 4 report a default value rather than a blocked calculation,
            // and 7 is phrased as a remark. Codes 8 to 10 report a single missing stone, clay or
            // limestone percentage.
            case 17: // MN2O
                switch (option) {    
                    case 1: // TYPE DE SOL UNDEFINED
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'H' N'EST PAS RENSEIGNÉE POUR CE TYPE DE SOL. PAR DÉFAUT SA VALEUR EST FIXÉ À 1");
                        break;
                    case 2: // TYPE DE SOL UNDEFINED
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'RU' N'EST PAS RENSEIGNÉE POUR CE TYPE DE SOL. CALCUL DE LA VARIABLE INTERMÉDAIRE LP IMPOSSIBLE");
                        break;
                    case 3: // TYPE DE SOL UNDEFINED
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'VM' N'EST PAS RENSEIGNÉE POUR CE TYPE DE SOL. CALCUL DE LA VARIABLE INTERMÉDAIRE LP IMPOSSIBLE");
                        break;
                    case 4: // TYPE DE SOL UNDEFINED
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'RAR' N'EST PAS RENSEIGNÉE POUR CE TYPE DE SOL. PAR DÉFAUT SA VALEUR EST FIXÉ À 0");
                        break; 
                    case 5: // ANNEE ROTATION MANQUANT
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOMBRE D'ANNÉES DE ROTATION N'EST PAS RENSEIGNÉE");
                        break;
                    case 6: // PAS D'OPÉRATION DE FERTILISATION
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUNE OPÉRATION DE FERTILISATION POUR CE CALCUL");
                        break; 
                    case 7: // PAS D'IRRIGATION
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("REMARQUE : AUCUN APPORT D'IRRIGATION POUR CE CALCUL");
                        break; 
                    case 8: // PAS DE CAILLOUX
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE POURCENTAGE DE CAILLOUX N'EST PAS DÉFINI POUR CE TYPE DE SOL");
                        break;  
                    case 9: // PAS D'ARGILE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE POURCENTAGE D'ARGILE N'EST PAS DÉFINI POUR CE TYPE DE SOL");
                        break;
                    case 10: // PAS DE CALCAIRE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE POURCENTAGE DE CALCAIRE N'EST PAS DÉFINI POUR CE TYPE DE SOL");
                        break;
                    case 11: // PAS DE CALCAIRE NI D'ARGILE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE POURCENTAGE DE CALCAIRE ET LE POURCENTAGE D'ARGILE NE SONT PAS DÉFINI POUR CE TYPE DE SOL.LE CALCUL N'A PAS ÉTÉ EFFECTUÉ AVEC LES CONDITIONS REQUISES");
                        break; 
                    case 12: // PAS DE RÉCOLTE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ATTENTION : CETTE CONDUITE NE CONTIENT PAS D'OPÉRATION DE RÉCOLTE ");
                        break;
                    case 13: // PAS DE TYPE DE SOL
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ATTENTION : VEUILLEZ RENSEIGNER LE TYPE DE SOL POUR CETTE PARCELLE");
                        break;
                    }
                break;
                
            // The IFT processes at positions 18 to 21 share options 1 to 3, and each has its own
            // nothing-applied code. That code is 4 for fungicide here, then 5 for herbicide, 6 for
            // insecticide and molluscicide, and 7 for regulator. Passing option 4 to position 19
            // therefore returns the default message.
            case 18: //CALCUL IFTF
                switch (option) {    
                    case 1: // PAS DE DOSE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA DOSE HOMOLOGUÉE N'EST PAS DÉFINI POUR CE CALCUL");
                        break;
                    case 2: // PAS DE SURFACE APPLIQUÉE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE POURCENTAGE DE LA SURFACE TRAITÉE N'A PAS ÉTÉ DÉFINI POUR CE CALCUL");
                        break;
                    case 3: // DOSE DIFFERENTE DE ZERO
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VEUILLEZ VÉRIFIER LE DOSAGE DE VOS APPORTS EN PESTICIDES POUR CE CALCUL");
                        break;
                    case 4: // PAS QUANTITÉ
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUN FONGICIDE N’EST APPLIQUÉ DURANT CETTE CONDUITE");
                        break;            
                    }
                break; 
                
            case 19: //CALCUL IFTH
                switch (option) {    
                    case 1: // PAS DE DOSE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA DOSE HOMOLOGUÉE N'EST PAS DÉFINI POUR CE CALCUL");
                        break;
                    case 2: // PAS DE SURFACE APPLIQUÉE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE POURCENTAGE DE LA SURFACE TRAITÉE N'A PAS ÉTÉ DÉFINI POUR CE CALCUL");
                        break;
                    case 3: // DOSE DIFFERENTE DE ZERO
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VEUILLEZ VÉRIFIER LE DOSAGE DE VOS APPORTS EN PESTICIDES POUR CE CALCUL");
                        break;
                    case 5: // PAS QUANTITÉ
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUN HERBICIDE N’EST APPLIQUÉ DURANT CETTE CONDUITE");
                        break;            
                    }
                break;
                
            case 20://CALCUL IFTI
            switch (option) {    
                    case 1: // PAS DE DOSE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA DOSE HOMOLOGUÉE N'EST PAS DÉFINI POUR CE CALCUL");
                        break;
                    case 2: // PAS DE SURFACE APPLIQUÉE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE POURCENTAGE DE LA SURFACE TRAITÉE N'A PAS ÉTÉ DÉFINI POUR CE CALCUL");
                        break;
                    case 3: // DOSE DIFFERENTE DE ZERO
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VEUILLEZ VÉRIFIER LE DOSAGE DE VOS APPORTS EN PESTICIDES POUR CE CALCUL");
                        break;
                    case 6: // PAS QUANTITÉ
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUN INSECTICIDE ET MOLLUSCICIDE N’EST APPLIQUÉ DURANT CETTE CONDUITE");
                        break;            
                    }
                break;
                
            case 21: //CALCUL IFTR
                switch (option) {    
                    case 1: // PAS DE DOSE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA DOSE HOMOLOGUÉE N'EST PAS DÉFINI POUR CE CALCUL");
                        break;
                    case 2: // PAS DE SURFACE APPLIQUÉE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE POURCENTAGE DE LA SURFACE TRAITÉE N'A PAS ÉTÉ DÉFINI POUR CE CALCUL");
                        break;
                    case 3: // DOSE DIFFERENTE DE ZERO
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VEUILLEZ VÉRIFIER LE DOSAGE DE VOS APPORTS EN PESTICIDES POUR CE CALCUL");
                        break;
                    case 7: // PAS QUANTITÉ
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUN RÉGULATEUR N’EST APPLIQUÉ DURANT CETTE CONDUITE");
                        break;            
                    }
                break;
                
            // QAP and PSPH at positions 24 and 25 return identical texts for options 1 to 3:
            // missing phosphorus dose, no fertilisation operation, no soil on the plot.
            case 24: // QAP
                switch (option) {    
                    case 1: // PAS DE POURCENTAGE PHOSPHORE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA DOSE PHOSPHORE N'EST PAS DÉFINI POUR CE CALCUL");
                        break;
                    case 2: // PAS D'OP2ERATION FERTILISATION
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUNE OPÉRATION DE FERTILISATION POUR CE CALCUL");
                        break;
                    case 3: // PAS ID SOL
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VEUILLEZ AJOUTER UN SOL À VOTRE PARCELLE");
                        break;           
                    }
                break;
                
            case 25: // PSPH
                switch (option) {    
                    case 1: // PAS DE POURCENTAGE PHOSPHORE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA DOSE PHOSPHORE N'EST PAS DÉFINI POUR CE CALCUL");
                        break;
                    case 2: // PAS D'OP2ERATION FERTILISATION
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUNE OPÉRATION DE FERTILISATION POUR CE CALCUL");
                        break;
                    case 3: // PAS ID SOL
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VEUILLEZ AJOUTER UN SOL À VOTRE PARCELLE");
                        break;           
                    }
                break;
            // IRRC returns option 1 when no irrigation operation is found and option 2 when the
            // plot has no critical water-use period.
            case 26: // IRRC
                switch (option) {    
                    case 1: // OPERATION IRRIGATION
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUNE OPÉRATION D'IRRIGATION DÉTECTÉE POUR CE CALCUL");
                        break;
                    case 2: // CONDITION PLOT
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUNE PÉRIODE CRITIQUE D'UTILISATION D'EAU DÉFINI POUR CET ÎLOT");
                        break;
                    }
                break;
                
            // IPHY uses 1 and 2 for missing pesticide input or treated surface. Options 200 and
            // 201 both return the same missing-sowing-date text.
            case 27: // IPHY
                switch (option) {    
                    case 1: 
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUN APPORT EN PESTICIDE");
                        break;
                    case 2: //PAS DE POURCENTAGE DE TRAITMENET
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PAS DE TRAITEMENT DE SURFACE DÉFINI POUR CETTE CONDUITE");
                        break;
                    case 200: //PAS DE DATE DE SEMIS POUR LES LÉGUMES
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VEUILLEZ RENSEIGNER LA DATE DE SEMI POUR CE CALCUL");
                        break;
                    case 201: //PAS DE DATE DE SEMIS POUR LE MIS
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VEUILLEZ RENSEIGNER LA DATE DE SEMI POUR CE CALCUL");
                        break;
                    }
                break;
                
            case 30: // EMP
                switch (option) {    
                    case 1: 
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUN PASSAGE D'OUTIL");
                        break;  
                    }
                break;
                
            // Only MNH3B at position 31 has a case. MNH3 at position 32 always gets the default
            // text.
            case 31: // MNH3B
                switch (option) {    
                    case 1: // PAS DE FEERTILISATION
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUNE OPÉRATION DE FERTILISATION POUR CE CALCUL");
                        break; 
                    }
                break;
                
            // SENS options 1 to 4 report a missing erodibility, precipitation index, slope or
            // crusting value, one code each.
            case 39: // SENS
                switch (option) {    
                    case 1: // PAS DEROBILITÉ DÉFINI
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ERODABILITÉ MANQUANT NON RENSEIGNÉE");
                        break; 
                    case 2: // PAS D'INDICE DE PRÉCIPITATION
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("INDICE DE PRÉCIPITATION NON RENSEIGNÉ");
                        break; 
                    case 3: // PAS DE PENTE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PENTE NON RENSEIGNÉE");
                        break; 
                    case 4: // PAS DE BATTANCE
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BATTANCE NON RENSEIGNÉE");
                        break; 
                    }
                break;
                
            // FMP and FMPMO share option 1, yield missing from general information. FMPMO adds
            // option 2 for missing required work hours.
            case 40: // FMP
                switch (option) {    
                    case 1: // PAS DE RDT INTERFACE INFO GEN
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUN RENDEMENT SPÉCIFIÉ AU NIVEAU DE L'INTERFACE INFORMATIONS GÉNÉRALES");
                        break;  
                    }
                break;

            case 41: // FMPMO
                switch (option) {    
                    case 1: // PAS DE RDT INTERFACE INFO GEN
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUN RENDEMENT SPÉCIFIÉ AU NIVEAU DE L'INTERFACE INFORMATIONS GÉNÉRALES");
                        break;  
                    case 2: // PAS D'HEURES DE TRAVAIL INTERFACE INFO GEN
                        msg = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOMBRE D'HEURES DE TRAVAIL REQUIS NON SPÉCIFIÉ AU NIVEAU DE L'INTERFACE IINFORMATIONS GÉNÉRALES");
                        break;  
                    }
                break;
                
        }
        return msg;
    }

    /**
     * Centres the frame on the screen size reported by the default toolkit and returns the
     * location read back from the frame. For example, on a 1366x768 screen an 800x600 frame is
     * placed at (283, 84).
     */
    public Point CentreFrame(JFrame Form){
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // getSize returns a new Dimension, so the clamping below changes only this calculation and
        // never resizes the frame.
        Dimension frameSize = Form.getSize();
        
        // Clamping keeps both offsets at zero or more. A 1600-wide frame on a 1366-wide screen is
        // treated as 1366 wide, so x becomes 0 while the frame still overhangs the right edge.
        if (frameSize.height > screenSize.height){frameSize.height = screenSize.height;}
        if (frameSize.width > screenSize.width){frameSize.width = screenSize.width;}
        
        // Integer division drops a half pixel: (1366 - 801) / 2 gives 282.
        Form.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        return Form.getLocation();
    }

    /**
     * Uses the same centering as CentreFrame, applied to a dialog. getSize again returns a copy,
     * so the dialog keeps its real size even when the clamps below apply.
     */
    public Point CentreJDialog(JDialog Form){
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension JDialogSize = Form.getSize();
        
        // Without these clamps an oversize dialog would get negative coordinates, and its top-left
        // corner would be placed off the screen.
        if (JDialogSize.height > screenSize.height){JDialogSize.height = screenSize.height;}
        if (JDialogSize.width > screenSize.width){JDialogSize.width = screenSize.width;}
        
        Form.setLocation((screenSize.width - JDialogSize.width) / 2, (screenSize.height - JDialogSize.height) / 2);
        return Form.getLocation();
    }

    /**
     * Turns user text into a double rounded to two decimals. Null text, or text equal to the
     * bundle value under the empty key, is replaced by the value under the key 0.0. Otherwise the
     * value under ',' is replaced by the value under '.', so that comma decimals can be read. Text
     * that BigDecimal cannot parse throws NumberFormatException, which is not a ParseException, so
     * callers must catch it separately, as ThisFieldIsNumeric does.
     */
    public double SetAsAdouble(String valeurString) throws ParseException{
        DecimalFormat nf = new DecimalFormat(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("#.##"));
        nf.setParseIntegerOnly(false);
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
        
        BigDecimal Bdec = new BigDecimal(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0.000"));
        
        try{
            if (valeurString != null && !valeurString.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) ){
                valeurString = valeurString.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(","), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("."));
            }else{valeurString = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0.0");
            }
        }catch(NullPointerException ex) {
            valeurString = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0.0");
        }
        
        // Both branches round at scale 2 with HALF_UP, so ties move away from zero: 2.345 becomes
        // 2.35, 2.344 becomes 2.34 and -2.345 becomes -2.35. Text without the separator first gets
        // the suffix under the key .0 appended.
        if (valeurString.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("."))){
            BigDecimal B = new BigDecimal(valeurString);
            Bdec = B.setScale(2, BigDecimal.ROUND_HALF_UP);
        }else{
            BigDecimal BdecT = new BigDecimal(valeurString + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(".0"));
            Bdec = BdecT.setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        
        // doubleValue returns the nearest binary double, so a rounded 2.35 comes back as the
        // double closest to 2.35, not as an exact decimal.
        return Bdec.doubleValue();
    }

    /**
     * Works like SetAsAdouble but does no comma replacement, and text that already holds the
     * separator is not rounded. Every digit given is kept until the final doubleValue. BigDecimal
     * never accepts a comma, so comma-decimal text throws NumberFormatException here instead of
     * being converted.
     */
    public double SetAsABigdouble(String valeurString) throws ParseException{
        DecimalFormat nf = new DecimalFormat(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("#.####"));
        nf.setParseIntegerOnly(false);
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
        
        BigDecimal Bdec = new BigDecimal(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0.0000"));
        
        try{
            if (valeurString == null || valeurString.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) ){
                valeurString = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0.0");
            }
        }catch(NullPointerException ex) {
            valeurString = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0.0");
        }
        
        if (valeurString.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("."))){
            // No setScale is applied here, so an input with four decimals keeps all four, and one
            // with ten keeps all ten until doubleValue.
            Bdec = new BigDecimal(valeurString);
        }else{
            BigDecimal BdecT = new BigDecimal(valeurString + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(".0"));
            // Only this branch scales to two places, using HALF_UP as in SetAsAdouble.
            Bdec = BdecT.setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        
        return Bdec.doubleValue();
    }

    /**
     * Rounds to three decimals with HALF_UP after narrowing the value to float. Null and zero are
     * treated as zero. NaN and infinity skip the rounding and return the value built from the key
     * 0.00.
     */
    public double FormatMyDouble(Double valeurDouble) throws ParseException {
        BigDecimal Bdec = new BigDecimal(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0.00"));
        
        if (valeurDouble == null || valeurDouble==0 ){valeurDouble = 0.00;}
        
        // BigDecimal cannot represent NaN or infinity, so those values bypass the conversion and
        // return the starting Bdec.
        if (!valeurDouble.isInfinite() && !valeurDouble.isNaN()){
            
            // The float step keeps about seven significant digits: 123456.789 as a float prints as
            // 123456.79, so the third decimal is lost before rounding. Magnitudes below 10^-3
            // print in E notation, such as 1.0E-4.
            float f = valeurDouble.floatValue();
            
            BigDecimal B = new BigDecimal(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("") + f);
            Bdec = B;    
            // HALF_UP at scale 3 turns a BigDecimal of 0.0005 into 0.001 and 2.0004 into 2.000.
            Bdec = Bdec.setScale(3, BigDecimal.ROUND_HALF_UP); 
        }
        
        return Bdec.doubleValue();
    }
    
    /**
     * Applies the same float-based rounding as the one-argument form, with the scale given by
     * virguleNb. Null, zero and NaN become zero and then go through the rounding. The fallback
     * built from 10^-(virguleNb+1) is returned only for an infinite input. A negative virguleNb
     * rounds to tens, hundreds and so on: with -1, 123 becomes 120.
     */
    public double FormatMyDouble(Double valeurDouble, int virguleNb) throws ParseException {
        int NbrZero = virguleNb+1;
        // For virguleNb 2 this is 0.001. From 3 upward, Double.toString gives E notation such as
        // 1.0E-4, and that text is what the bundle-based replacement below works on.
        double MyDouble = Math.pow(10, -(NbrZero));
        String Var = MyDouble + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        Var = Var.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("1"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0"));
        
        BigDecimal Bdec = new BigDecimal(Var);
        // NaN is folded into zero here and then rounded. In the one-argument form, NaN returns the
        // starting value instead.
        if (valeurDouble == null || valeurDouble==0 || valeurDouble.isNaN()){valeurDouble = 0.00;}
        
        // An infinite value is never equal to zero, so the second clause never holds and only
        // finite values enter this block.
        if (!valeurDouble.isInfinite() || (valeurDouble.isInfinite() && (valeurDouble==0) ))
        {
            float f = valeurDouble.floatValue();
            
            BigDecimal B = new BigDecimal(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("") + f);
            Bdec = B;    
            // Rounds at scale virguleNb with HALF_UP. With 2, a float that prints as 1.005 gives
            // 1.01, because rounding works on the printed digits, not on the binary value.
            Bdec = Bdec.setScale(virguleNb, BigDecimal.ROUND_HALF_UP); 
        }
        
        return Bdec.doubleValue();
    }

    /**
     * Counts the characters after the first decimal separator in the BigDecimal text of the value
     * narrowed to float. Null, zero, NaN and infinity return 0. A BigDecimal built from text keeps
     * that text's trailing zeros in its scale, so such zeros are counted as well.
     */
    public int NbrApresVirgule(Double valeurDouble) throws ParseException {
        int NbrApres = 0;
        int virgulePos = 0;
        String val = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        BigDecimal Bdec = new BigDecimal(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0.0000"));
        if (valeurDouble == null || valeurDouble==0 || valeurDouble.isNaN()){valeurDouble = 0.00;}
        
        if (!valeurDouble.isInfinite() && valeurDouble!=0){
            float f = valeurDouble.floatValue();
            BigDecimal B = new BigDecimal(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("") + f);
            Bdec = B;
            val = Bdec.toString();
            // When the text holds no separator, virgulePos is -1 and substring(0) keeps the whole
            // text, so its full length is counted.
            virgulePos = val.indexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("."));
            val = val.substring(virgulePos+1, val.length());
            NbrApres = val.length();
        }
        
        return NbrApres;
    }

    /**
     * Uses the exponent from Double.toString as a digit count. For example, 1.5E-5 takes "5" after
     * the '-' and is rounded to 5 places, giving 0.00002. The last '-' is taken, so -1.5E-5 gives
     * -0.00002 too. Text with neither sign, such as 12.5, returns 0.0. A null argument throws
     * NullPointerException.
     */
    public double FormatBigDecNbr(Double valeurDouble) throws ParseException {
        int SignMoinsFlag = 0,valueE = 0;
        String chart = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        Double valeurFinal = 0.00;
        String Var = valeurDouble.toString();
        if (Var.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-")) ){
            SignMoinsFlag = Var.lastIndexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-"));
            chart = Var.substring(SignMoinsFlag+1);
            valueE = SetAsA_Int(chart);
            // The parsed count becomes the number of decimals for the two-argument FormatMyDouble,
            // which narrows to float before rounding.
            valeurFinal = FormatMyDouble(valeurDouble, valueE);
        }
        else if (Var.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("+"))){
            SignMoinsFlag = Var.indexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("+"));
            chart = Var.substring(SignMoinsFlag+1);
            valueE = SetAsA_Int(chart);
            valeurFinal = valeurDouble;
            // Multiplies by ten once per unit of the parsed count, so a count of 3 turns 2.5 into
            // 2500.0. Each step rounds in binary, so large counts can drift in the last digits.
            for (int i = 0; i<valueE; i++){valeurFinal = valeurFinal * 10;}
        }
        return valeurFinal;
    }

    /**
     * Reads a count out of the Double.toString text. Unlike FormatBigDecNbr, it takes the first
     * '-' match, so for a negative number the search stops at the sign and all the text after it
     * goes to SetAsA_Int. The 'E' branch runs only when there is no '-' match. The int result is
     * widened to double, and text with neither match returns 0.0.
     */
    public double GetExposant(Double valeurDouble) throws ParseException {
        int SignMoinsFlag = 0,valueE = 0;
        String chart = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String Var = valeurDouble.toString();
        if (Var.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-")) ){
            SignMoinsFlag = Var.indexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-"));
            chart = Var.substring(SignMoinsFlag+1);
            // SetAsA_Int parses with French rules and stops at the first character they reject, so
            // only the leading number of the substring counts.
            valueE = SetAsA_Int(chart);
        }
        else if (Var.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("E"))){
            SignMoinsFlag = Var.indexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("E"));
            chart = Var.substring(SignMoinsFlag+1);
            valueE = SetAsA_Int(chart);
        }
        return valueE;
    }

    /**
     * Returns true when the value's Double.toString text contains the entry under the key E.
     * Double.toString switches to E notation for magnitudes below 10^-3 or at 10^7 and above:
     * 1.0E7 prints that way, while 9999999.0 stays plain. A null argument throws
     * NullPointerException.
     */
    public boolean IsBigDecimalNumb(Double valeurDouble) throws ParseException {
        boolean BigDecimalNumb = false;
        String Var = valeurDouble.toString();
        if (Var.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("E"))){BigDecimalNumb = true;}
        return BigDecimalNumb;
    }

    /**
     * Text passes only if both the French integer parse and the two-decimal parse accept it. Empty
     * text passes, because both parsers treat it as zero. A NumberFormatException from
     * SetAsAdouble, for example on "12abc", also makes the check fail.
     */
    public boolean ThisFieldIsNumeric(JTextField jTextFieldVerif){
        boolean IsNumeric = false;
        double VarD = 0.00;
        int VarInt = 0;
        
        // French parsing accepts any text that begins with a number and ignores what follows, so
        // this step alone would accept 3 kg. Only text with no leading number, such as abc, throws
        // ParseException here.
        try{ VarInt = SetAsA_Int(jTextFieldVerif.getText()); IsNumeric = true;
        }catch(NullPointerException | ParseException ex) { IsNumeric = false; }
        if (IsNumeric){
            try{ VarD = SetAsAdouble(jTextFieldVerif.getText() ); IsNumeric = true;
            }catch(NullPointerException | ParseException | NumberFormatException ex) { IsNumeric = false; }       
        }
        return IsNumeric;
    }

    /**
     * Only the first character is examined and possibly upper-cased. The rest comes from the
     * trimmed argument with its case kept. A null argument throws
     * NullPointerException, and text made only of spaces makes substring throw
     * StringIndexOutOfBoundsException after trim.
     */
    public String SetFirstLettreUppercase(String valeurString) throws ParseException{
        String Word = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String TmpValeurString = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String FirstCharact = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        // The 26 letter entries form the set the first character is tested against. A character
        // outside them, such as a digit or an accented letter, leaves the trimmed text as it is.
        List<Object> AlphaList = new ArrayList();
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("A"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("B"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("C"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("D"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("E"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("F"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("G"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("H"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("I"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("J"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("K"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("L"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("M"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("N"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("O"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("P"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("Q"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("R"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("S"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("T"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("U"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("V"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("W"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("X"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("Y"));
        AlphaList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("Z"));
        // Text equal to the entry under the empty key skips all the work and returns that same
        // entry, because Word starts out with it.
        if (!valeurString.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("") )){
            // The first character is tested in its lower-case form, using the default locale's
            // rules.
            TmpValeurString = valeurString.toLowerCase();
            TmpValeurString = TmpValeurString.trim();
            // substring(0, 1) takes a single UTF-16 unit, so a character outside the Basic
            // Multilingual Plane would be split in two.
            FirstCharact = TmpValeurString.substring(0, 1);
            if(AlphaList.contains(FirstCharact)){
                FirstCharact = FirstCharact.toUpperCase();
                Word = FirstCharact + valeurString.trim().substring(1);
            }else{
                Word = valeurString.trim();
            }
        }
        return Word;    
    }
    
    /**
     * Parses text with French number rules and truncates toward zero: 12,7 gives 12 and -3,9 gives
     * -3. Null, or text equal to the empty-key entry, is replaced by the entry under the key 0.0
     * before parsing. parse reads only a leading number and ignores any trailing characters. Text
     * that does not start with a number throws ParseException.
     */
    public int SetAsA_Int(String valeurString) throws ParseException{
        int tempVal = 0;
        NumberFormat nf = NumberFormat.getInstance(Locale.FRENCH);
        nf = NumberFormat.getInstance(Locale.FRENCH);
        
        try{
            if (valeurString == null || valeurString.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("") )){
                valeurString = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0.0");
            }
        }catch(NullPointerException ex) {
            valeurString = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0.0");
        }
        
        // parse returns a Long for whole numbers and a Double otherwise. intValue truncates a
        // Double and wraps a Long beyond the int range: 3000000000 yields -1294967296.
        Number number = nf.parse(valeurString);
        tempVal = number.intValue();
        return tempVal;
    }

    /**
     * Replaces every comma with a dot, using literal characters rather than bundle entries. 1,5
     * becomes 1.5, and 1,000,5 becomes 1.000.5. A null argument throws NullPointerException.
     */
    public String RemplaceVirgule(String Val){
        String VarStr = Val;
        VarStr = VarStr.replace(',', '.');
        return VarStr;
    }

    /**
     * Returns the day-of-year of 31 December in the given year, which is that year's length: 365,
     * or 366 for a leap year such as 2024. Calendar.set leaves the time of day at the current
     * clock value, which does not change DAY_OF_YEAR.
     */
    public int GetNbrOfDayofThisYear(int year){
        Calendar CalA = Calendar.getInstance();
        CalA.set(year, 11, 31);
        int Days = CalA.get(Calendar.DAY_OF_YEAR);
        return Days;
    }

    /**
     * Compares two day-month pairs placed in year 1, so real years play no part: 15 March against
     * 1 April gives true. Months run from 1 to 12, and a month outside that range leaves that
     * calendar at today's date. Days are not checked, and the lenient calendar rolls 31 April
     * forward to 1 May.
     */
    public boolean FirstDateIsEarly(int D1, int m1, int D2, int m2){
        boolean IsEarly = false;
        
        Calendar CalA = Calendar.getInstance();
        // CalB is set to this same instant, so both calendars share hour, minute and millisecond.
        // set(year, month, day) leaves those fields untouched, so only the dates decide the
        // comparison.
        long NowMillis = CalA.getTimeInMillis();
        // Each case passes m1 minus one, because Calendar counts months from 0 for January.
        switch(m1){
            case 1: CalA.set(1, 0, D1); break;
            case 2: CalA.set(1, 1, D1); break;
            case 3: CalA.set(1, 2, D1); break;
            case 4: CalA.set(1, 3, D1); break;
            case 5: CalA.set(1, 4, D1); break;
            case 6: CalA.set(1, 5, D1); break;
            case 7: CalA.set(1, 6, D1); break;
            case 8: CalA.set(1, 7, D1); break;
            case 9: CalA.set(1, 8, D1); break;
            case 10: CalA.set(1, 9, D1); break;
            case 11: CalA.set(1, 10, D1); break;
            case 12:CalA.set(1, 11, D1); break;
        }
    
        Calendar CalB = Calendar.getInstance();
        CalB.setTimeInMillis(NowMillis);
        switch (m2){
            case 1: CalB.set(1, 0, D2); break;
            case 2: CalB.set(1, 1, D2); break;
            case 3: CalB.set(1, 2, D2); break;
            case 4: CalB.set(1, 3, D2); break;
            case 5: CalB.set(1, 4, D2); break;
            case 6: CalB.set(1, 5, D2); break;
            case 7: CalB.set(1, 6, D2); break;
            case 8: CalB.set(1, 7, D2); break;
            case 9: CalB.set(1, 8, D2); break;
            case 10: CalB.set(1, 9, D2); break;
            case 11: CalB.set(1, 10, D2); break;
            case 12:CalB.set(1, 11, D2); break;
        }
        // before is strict, so the same day and month give false.
        IsEarly = CalA.before(CalB);
        return IsEarly;
    }

    /**
     * Returns the first date's day-of-year minus the second's, both in year 1, which has 365 days.
     * 15 March is day 74 and 1 March is day 60, so DateDiff(15, 3, 1, 3) gives 14, and swapping
     * the pairs gives -14. The result never crosses a year: 2 January against 31 December gives 2
     * - 365 = -363.
     */
    public int DateDiff(int D1, int m1, int D2, int m2){
        Calendar CalA = Calendar.getInstance();
        
        switch(m1){
            case 1: CalA.set(1, 0, D1); break;
            case 2: CalA.set(1, 1, D1); break;
            case 3: CalA.set(1, 2, D1); break;
            case 4: CalA.set(1, 3, D1); break;
            case 5: CalA.set(1, 4, D1); break;
            case 6: CalA.set(1, 5, D1); break;
            case 7: CalA.set(1, 6, D1); break;
            case 8: CalA.set(1, 7, D1); break;
            case 9: CalA.set(1, 8, D1); break;
            case 10: CalA.set(1, 9, D1); break;
            case 11: CalA.set(1, 10, D1); break;
            case 12:CalA.set(1, 11, D1); break;
        }
    
        Calendar CalB = Calendar.getInstance();
        
        switch (m2){
            case 1: CalB.set(1, 0, D2); break;
            case 2: CalB.set(1, 1, D2); break;
            case 3: CalB.set(1, 2, D2); break;
            case 4: CalB.set(1, 3, D2); break;
            case 5: CalB.set(1, 4, D2); break;
            case 6: CalB.set(1, 5, D2); break;
            case 7: CalB.set(1, 6, D2); break;
            case 8: CalB.set(1, 7, D2); break;
            case 9: CalB.set(1, 8, D2); break;
            case 10: CalB.set(1, 9, D2); break;
            case 11: CalB.set(1, 10, D2); break;
            case 12:CalB.set(1, 11, D2); break;
        }
        
        // The two calendars are built at slightly different instants, but DAY_OF_YEAR ignores the
        // time of day, so the difference is in whole days.
        int nDifferenceInDays = CalA.get(Calendar.DAY_OF_YEAR) - CalB.get(Calendar.DAY_OF_YEAR);
        
        return nDifferenceInDays;
    }
   
    /**
     * Computes the same difference as the four-argument form, but inside year Yrs, so 29 February
     * counts in leap years. In 2020, 1 March is day 61 and 1 February is day 32, so DateDiff(2020,
     * 1, 3, 1, 2) gives 29.
     */
    public int DateDiff(int Yrs, int D1, int m1, int D2, int m2){
        Calendar CalA = Calendar.getInstance();
        
        switch(m1){
            case 1: CalA.set(Yrs, 0, D1); break;
            case 2: CalA.set(Yrs, 1, D1); break;
            case 3: CalA.set(Yrs, 2, D1); break;
            case 4: CalA.set(Yrs, 3, D1); break;
            case 5: CalA.set(Yrs, 4, D1); break;
            case 6: CalA.set(Yrs, 5, D1); break;
            case 7: CalA.set(Yrs, 6, D1); break;
            case 8: CalA.set(Yrs, 7, D1); break;
            case 9: CalA.set(Yrs, 8, D1); break;
            case 10: CalA.set(Yrs, 9, D1); break;
            case 11: CalA.set(Yrs, 10, D1); break;
            case 12: CalA.set(Yrs, 11, D1); break;
        }
    
        Calendar CalB = Calendar.getInstance();
        
        switch (m2){
            case 1: CalB.set(Yrs, 0, D2); break;
            case 2: CalB.set(Yrs, 1, D2); break;
            case 3: CalB.set(Yrs, 2, D2); break;
            case 4: CalB.set(Yrs, 3, D2); break;
            case 5: CalB.set(Yrs, 4, D2); break;
            case 6: CalB.set(Yrs, 5, D2); break;
            case 7: CalB.set(Yrs, 6, D2); break;
            case 8: CalB.set(Yrs, 7, D2); break;
            case 9: CalB.set(Yrs, 8, D2); break;
            case 10: CalB.set(Yrs, 9, D2); break;
            case 11: CalB.set(Yrs, 10, D2); break;
            case 12: CalB.set(Yrs, 11, D2); break;
        }
        
        int nDifferenceInDays = CalA.get(Calendar.DAY_OF_YEAR) - CalB.get(Calendar.DAY_OF_YEAR);
        
        return nDifferenceInDays;
    }

    /**
     * Counts days from the first date (D1, m1, Yrs) to the second (D2, m2, Yrs2). It takes the
     * second day-of-year, adds the length of each year from Yrs to Yrs2 - 1, and subtracts the
     * first day-of-year. For example, 1 December 2019 is day 335 and 1 January 2020 is day 1, and
     * 2019 adds 365, giving 1 + 365 - 335 = 31. In the parameter list, each year comes after its
     * month.
     */
    public int DateDiffBetweenYears(int D1, int m1, int Yrs, int D2, int m2, int Yrs2){
        int Annee1 = 0, AnneeN = 0, DaySupp = 0;
        Calendar CalA = Calendar.getInstance();
        
        switch(m1){
            case 1: CalA.set(Yrs, 0, D1); break;
            case 2: CalA.set(Yrs, 1, D1); break;
            case 3: CalA.set(Yrs, 2, D1); break;
            case 4: CalA.set(Yrs, 3, D1); break;
            case 5: CalA.set(Yrs, 4, D1); break;
            case 6: CalA.set(Yrs, 5, D1); break;
            case 7: CalA.set(Yrs, 6, D1); break;
            case 8: CalA.set(Yrs, 7, D1); break;
            case 9: CalA.set(Yrs, 8, D1); break;
            case 10: CalA.set(Yrs, 9, D1); break;
            case 11: CalA.set(Yrs, 10, D1); break;
            case 12: CalA.set(Yrs, 11, D1); break;
        }
        Annee1 = CalA.get(Calendar.DAY_OF_YEAR);
        
        Calendar CalB = Calendar.getInstance();
        
        switch (m2){
            case 1: CalB.set(Yrs2, 0, D2); break;
            case 2: CalB.set(Yrs2, 1, D2); break;
            case 3: CalB.set(Yrs2, 2, D2); break;
            case 4: CalB.set(Yrs2, 3, D2); break;
            case 5: CalB.set(Yrs2, 4, D2); break;
            case 6: CalB.set(Yrs2, 5, D2); break;
            case 7: CalB.set(Yrs2, 6, D2); break;
            case 8: CalB.set(Yrs2, 7, D2); break;
            case 9: CalB.set(Yrs2, 8, D2); break;
            case 10: CalB.set(Yrs2, 9, D2); break;
            case 11: CalB.set(Yrs2, 10, D2); break;
            case 12: CalB.set(Yrs2, 11, D2); break;
        }
        AnneeN = CalB.get(Calendar.DAY_OF_YEAR);
        
        if (Yrs2 - Yrs != 0){
            Calendar Cal = Calendar.getInstance();
            int diff = Yrs2 - Yrs; int i;
            for (i=0;i<diff;i++){
                if ((Yrs + i) < Yrs2){
                    // The day-of-year of 31 December is that year's length, so a leap year adds
                    // 366.
                    Cal.set(Yrs+i, 11, 31);
                    DaySupp += Cal.get(Calendar.DAY_OF_YEAR);
                }
            }
        }
        
        // Adding the full lengths of the earlier years turns both day-of-year values into offsets
        // from 1 January of Yrs.
        int nDifferenceInDays = AnneeN + DaySupp - Annee1;
        
        return nDifferenceInDays;
    }
    
    /**
     * Returns the day-of-year of a day-month pair in year 1, from a calendar built for the France
     * locale. Year 1 is not a leap year, so 1 March is day 60 whatever the current year. An
     * out-of-range month leaves the calendar on today, so today's day-of-year is returned.
     */
    public int GetActualDayCalendar(int D1, int m1){
        Calendar CalA = Calendar.getInstance(Locale.FRANCE);
        switch(m1){
            case 1: CalA.set(1, 0, D1); break;
            case 2: CalA.set(1, 1, D1); break;
            case 3: CalA.set(1, 2, D1); break;
            case 4: CalA.set(1, 3, D1); break;
            case 5: CalA.set(1, 4, D1); break;
            case 6: CalA.set(1, 5, D1); break;
            case 7: CalA.set(1, 6, D1); break;
            case 8: CalA.set(1, 7, D1); break;
            case 9: CalA.set(1, 8, D1); break;
            case 10: CalA.set(1, 9, D1); break;
            case 11: CalA.set(1, 10, D1); break;
            case 12:CalA.set(1, 11, D1); break;
        }
        int DayCalendar = CalA.get(Calendar.DAY_OF_YEAR);
        return DayCalendar;
    }

    /**
     * Returns the zero-based Calendar month after lenient normalisation in year 1, so it can
     * differ from m1 - 1 when the day overflows. 31 April rolls to 1 May and gives 4, while 1 June
     * gives 5.
     */
    public int GetActualMonthCalendar(int D1, int m1){
        Calendar CalA = Calendar.getInstance();
        switch(m1){
            case 1: CalA.set(1, 0, D1); break;
            case 2: CalA.set(1, 1, D1); break;
            case 3: CalA.set(1, 2, D1); break;
            case 4: CalA.set(1, 3, D1); break;
            case 5: CalA.set(1, 4, D1); break;
            case 6: CalA.set(1, 5, D1); break;
            case 7: CalA.set(1, 6, D1); break;
            case 8: CalA.set(1, 7, D1); break;
            case 9: CalA.set(1, 8, D1); break;
            case 10: CalA.set(1, 9, D1); break;
            case 11: CalA.set(1, 10, D1); break;
            case 12:CalA.set(1, 11, D1); break;
        }
        int MonthCalendar = CalA.get(Calendar.MONTH);
        return MonthCalendar;
    }

    /**
     * Returns the day-of-year in the given year, so the leap day counts: 1 March is day 61 in 2024
     * and day 60 in 2023. Day 0 rolls back to the last day of the previous month, so 0 March 2023
     * gives day 59.
     */
    public int GetDayCalendar(int D1, int m1, int year){
        Calendar CalA = Calendar.getInstance();
        switch(m1){
            case 1: CalA.set(year, 0, D1); break;
            case 2: CalA.set(year, 1, D1); break;
            case 3: CalA.set(year, 2, D1); break;
            case 4: CalA.set(year, 3, D1); break;
            case 5: CalA.set(year, 4, D1); break;
            case 6: CalA.set(year, 5, D1); break;
            case 7: CalA.set(year, 6, D1); break;
            case 8: CalA.set(year, 7, D1); break;
            case 9: CalA.set(year, 8, D1); break;
            case 10: CalA.set(year, 9, D1); break;
            case 11: CalA.set(year, 10, D1); break;
            case 12:CalA.set(year, 11, D1); break;
        }
            
        int nDays = CalA.get(Calendar.DAY_OF_YEAR);
        return nDays;
    }

    /**
     * Returns the day-of-year of the pair in year 2, which, like year 1, has 365 days, so valid
     * dates give the same result as GetActualDayCalendar. An overflowing day such as 32 December
     * rolls into year 3 and reports day 1.
     */
    public int GetDayForNextYear(int D1, int m1){
        Calendar CalA = Calendar.getInstance();
        switch(m1){
            case 1: CalA.set(2, 0, D1); break;
            case 2: CalA.set(2, 1, D1); break;
            case 3: CalA.set(2, 2, D1); break;
            case 4: CalA.set(2, 3, D1); break;
            case 5: CalA.set(2, 4, D1); break;
            case 6: CalA.set(2, 5, D1); break;
            case 7: CalA.set(2, 6, D1); break;
            case 8: CalA.set(2, 7, D1); break;
            case 9: CalA.set(2, 8, D1); break;
            case 10: CalA.set(2, 9, D1); break;
            case 11: CalA.set(2, 10, D1); break;
            case 12:CalA.set(2, 11, D1); break;
        }
        int nDays = CalA.get(Calendar.DAY_OF_YEAR);
        return nDays;
    }
    
    /**
     * Maps 1 to 12 to the bundle entries for the month abbreviations, starting with January. Any
     * other number returns the entry under the empty key.
     */
    public String GetMonthStr(int m1){
        String Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        switch(m1){
            case 1: Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("JANV"); break;
            case 2: Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FEVR"); break;
            case 3: Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MARS"); break;
            case 4: Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AVR"); break;
            case 5: Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MAI"); break;
            case 6: Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("JUIN"); break;
            case 7: Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("JUIL"); break;
            case 8: Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AOUT"); break;
            case 9: Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SEPT"); break;
            case 10: Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("OCT"); break;
            case 11: Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOV"); break;
            case 12: Mois = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DEC"); break;
        }
        return Mois;
    }

    /**
     * Saves one entity through its own EntityManagerFactory, built from the persistence unit named
     * by the bundle entry CRITERBASE.DB3PU and closed before the method returns. The entity
     * therefore never becomes managed by a caller's EntityManager. merge is tried first. A commit
     * that rolls back, or an EntityExistsException, leads to a second attempt with persist.
     */
    public void MergeOrPersistInBase(Object T){
		EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
		EntityManager entityManager = emf.createEntityManager();
		// Begins a transaction unless one is already active or the code is running in a GUI
		// builder, where Beans.isDesignTime is true. The same guard appears before each commit
		// below.
		if (Beans.isDesignTime() || entityManager.getTransaction().isActive()){}else{ entityManager.getTransaction().begin();}

		try {
		    entityManager.merge(T);
		    entityManager.getTransaction().commit();
		} catch (RollbackException | EntityExistsException e) {
		    // After a commit that rolled back, the transaction is no longer active, so a new one
		    // is begun. When the exception came from merge, the still-active transaction is
		    // reused. Exceptions from this second attempt are not caught and reach the caller
		    // after the finally block runs.
		    if (Beans.isDesignTime() || entityManager.getTransaction().isActive()){}else{ entityManager.getTransaction().begin();}
		    entityManager.persist(T);
		    entityManager.getTransaction().commit();
		} finally {
		    // Runs on every path, so the factory created at the top is closed even when persist or
		    // the second commit throws.
		    entityManager.clear(); entityManager.close(); emf.close();
		}
    }
    
    /**
     * Commits whatever the caller's EntityManager has pending, beginning a transaction first when
     * none is active. A rollback is reported only through a modal dialog, and the method returns
     * normally in both cases. SaveInCriterBaseOk is the form that reports the outcome. The manager
     * stays open and remains the caller's to close.
     */
    public void SaveInCriterDB(EntityManager entityManager){
        if (Beans.isDesignTime() || entityManager.getTransaction().isActive()){}else{ entityManager.getTransaction().begin();}
        try {
             entityManager.getTransaction().commit();
        }catch (RollbackException Ex) {
            // With a null parent the dialog is centred on the screen and blocks until the user
            // closes it. Its message and title both come from the bundle.
            JOptionPane.showMessageDialog(null,ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"), JOptionPane.PLAIN_MESSAGE);
        }
    }
    
    /**
     * Persists the Conduites object and then commits in the caller's manager, so the new row is
     * written by that commit. persist makes Cdt managed, so later edits to it in the same context
     * are written at the next commit. Failure handling matches the one-argument form.
     */
    public void SaveInCriterDB(Conduites Cdt, EntityManager entityManager){
        entityManager.persist(Cdt);
        if (Beans.isDesignTime() || entityManager.getTransaction().isActive()){}else{ entityManager.getTransaction().begin();}
        try {
             entityManager.getTransaction().commit();
        }catch (RollbackException Ex) {
            JOptionPane.showMessageDialog(null,ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    /**
     * Performs the same commit as SaveInCriterDB but returns true when it succeeds and false after
     * a rollback, once the dialog has been closed.
     */
    public boolean SaveInCriterBaseOk(EntityManager entityManager){
        boolean Isnotlock = true;
        if (Beans.isDesignTime() || entityManager.getTransaction().isActive()){}else{ entityManager.getTransaction().begin();}
        try {
             entityManager.getTransaction().commit();
        }catch (RollbackException Ex) {
            Isnotlock = false;
            JOptionPane.showMessageDialog(null,ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"), JOptionPane.PLAIN_MESSAGE);
        }
        return Isnotlock;
    }

    /**
     * If P is detached, merge copies its state into a managed instance and P itself stays
     * detached, so later edits to P are not tracked. The merged state is written by the commit
     * below. Returns true on success and false after a rollback.
     */
    public boolean SaveInCriterBaseOk(Parcelle P, EntityManager entityManager){
        boolean Isnotlock = true;
        entityManager.merge(P);
        if (Beans.isDesignTime() || entityManager.getTransaction().isActive()){}else{ entityManager.getTransaction().begin();}
        try {
             entityManager.getTransaction().commit();
        }catch (RollbackException Ex) {
            Isnotlock = false;
            JOptionPane.showMessageDialog(null,ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"), JOptionPane.PLAIN_MESSAGE);
        }
        return Isnotlock;
    }

    public void SaveNewInterCropCriterBase(Intermediatecrop I, EntityManager entityManager){
        entityManager.merge(I);
        if (Beans.isDesignTime() || entityManager.getTransaction().isActive()){}else{ entityManager.getTransaction().begin();}
        try {
             entityManager.getTransaction().commit();
        }catch (RollbackException Ex) {
            JOptionPane.showMessageDialog(null,ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    /**
     * Tests for a lock by committing: it returns true only when the commit rolled back. When the
     * commit succeeds, any changes pending in the caller's manager are committed as a side effect.
     */
    public boolean DataBaseIsLock(EntityManager entityManager){
    	boolean Islock = false; 
        if (Beans.isDesignTime() || entityManager.getTransaction().isActive()){}else{ entityManager.getTransaction().begin();}
        try {
             entityManager.getTransaction().commit();
        }catch (RollbackException Ex) {
            JOptionPane.showMessageDialog(null,ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"), JOptionPane.PLAIN_MESSAGE);
            // Set only after the dialog returns, because showMessageDialog blocks until the user
            // closes it.
            Islock = true;
        }
        return Islock; 
    }

    /**
     * Asks the JVM to run pending finalizers and then a collection. Both are requests the runtime
     * may act on at its own pace. System.gc is equivalent to Runtime.gc, so the third call repeats
     * the second. Any Exception is printed rather than passed on, while an Error still propagates.
     */
    public static void viderGarbageCollector() {
        Runtime r = Runtime.getRuntime();
        // The outer try catches only what escapes the inner catch, such as a
        // MissingResourceException when the inner message key is absent from the bundle.
        try {
            try {
                r.runFinalization();
                r.gc();
                System.gc();
            }catch (Exception e) { System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ERREUR LORS DU VIDAGE DE LA MÉMOIRE EN MODE FORCÉ RUNFINALIZATION"));
            }
        } catch (Exception e) { System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ERREUR LORS DU VIDAGE DE LA MÉMOIRE EN MODE FORCÉ VIDERGARBAGECOLLECTOR"));
        }
    }

}
