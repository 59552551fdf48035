/*
 * Holds one signed-in user's data as plain mutable fields with paired getters and setters: numeric
 * references, first and last log dates, a token, and eight String preference values grouped as
 * Email and Notif pairs per topic. Nothing validates or derives values, so whatever a caller sets
 * is returned unchanged by the matching getter.
 */
package fr.dorrario.android.models;

import java.util.Date;

public class AuthUser {
    /**
     * Both references are plain ints, so an unset one reads as 0 rather than null; the
     * four-argument constructor never sets reffoyer, leaving it 0 until setReffoyer is called.
     */
    private int reference;
    private int reffoyer;
    private Date firstLog;
    private Date lastLog;
    private String token;

    /**
     * Each topic has an Email and a Notif setting held as a String, not a Boolean, so any text,
     * including null, is accepted; neither constructor sets any of them.
     */
    private String avisEchEmail;
    private String avisEchNotif;

    private String enqueteSlsEmail;
    private String enqueteSlsNotif;

    private String infoTravauxEmail;
    private String infoTravauxNotif;

    private String logementVenteEmail;
    private String logementVenteNotif;

    public AuthUser() { }

    /**
     * Stores the given Date objects themselves, so changing one of them afterwards also changes
     * what getFirstLog and getLastLog return.
     */
    public AuthUser(int reference, Date firstLog, Date lastLog, String token) {
        this.reference = reference;
        this.firstLog = firstLog;
        this.lastLog = lastLog;
        this.token = token;
    }

    public int getReference() {
        return reference;
    }

    public void setReference(int reference) {
        this.reference = reference;
    }

    public int getReffoyer() {
        return reffoyer;
    }

    public void setReffoyer(int reffoyer) {
        this.reffoyer = reffoyer;
    }

    public Date getFirstLog() {
        return firstLog;
    }

    public void setFirstLog(Date firstLog) {
        this.firstLog = firstLog;
    }

    public Date getLastLog() {
        return lastLog;
    }

    public void setLastLog(Date lastLog) {
        this.lastLog = lastLog;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvisEchEmail() {
        return avisEchEmail;
    }

    public void setAvisEchEmail(String avisEchEmail) {
        this.avisEchEmail = avisEchEmail;
    }

    public String getAvisEchNotif() {
        return avisEchNotif;
    }

    public void setAvisEchNotif(String avisEchNotif) {
        this.avisEchNotif = avisEchNotif;
    }

    public String getEnqueteSlsEmail() {
        return enqueteSlsEmail;
    }

    public void setEnqueteSlsEmail(String enqueteSlsEmail) {
        this.enqueteSlsEmail = enqueteSlsEmail;
    }

    public String getEnqueteSlsNotif() {
        return enqueteSlsNotif;
    }

    public void setEnqueteSlsNotif(String enqueteSlsNotif) {
        this.enqueteSlsNotif = enqueteSlsNotif;
    }

    public String getInfoTravauxEmail() {
        return infoTravauxEmail;
    }

    public void setInfoTravauxEmail(String infoTravauxEmail) {
        this.infoTravauxEmail = infoTravauxEmail;
    }

    public String getInfoTravauxNotif() {
        return infoTravauxNotif;
    }

    public void setInfoTravauxNotif(String infoTravauxNotif) {
        this.infoTravauxNotif = infoTravauxNotif;
    }

    public String getLogementVenteEmail() {
        return logementVenteEmail;
    }

    public void setLogementVenteEmail(String logementVenteEmail) {
        this.logementVenteEmail = logementVenteEmail;
    }

    public String getLogementVenteNotif() {
        return logementVenteNotif;
    }

    public void setLogementVenteNotif(String logementVenteNotif) {
        this.logementVenteNotif = logementVenteNotif;
    }
}
