/*
 * Carries a client's identity, contact details, account balance, phones, consent flags and
 * credentials as mutable Serializable fields, each with a getter and setter. Two constructors fill
 * the profile fields, and the second chains to the first and then adds the id. Phones can be set
 * as a whole list or appended one at a time through addClientPhone, which creates the list on
 * first use. The only computed value is haveSurveySlsOrNot, which reads surveySls; every other
 * getter returns its field exactly as last set.
 */
package fr.dorrario.android.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class Client implements Serializable {
    /**
     * id is an int distinct from reference, which is a String; refFoy is a third int identifier
     * that no constructor sets, so it stays 0 until setRefFoy.
     */
    private int id;
    private String reference;
    private int refFoy;
    private String lastname;
    private String firstname;
    private Date birthday;
    /**
     * refEmail and refMobileNumber are int keys kept beside the email and mobileNumber texts; the
     * class does not keep each pair consistent, so callers must update both together.
     */
    private int refEmail;
    private String email;
    private int refMobileNumber;
    private String mobileNumber;
    /**
     * The balance is a float paired with the date it was taken; float keeps about seven
     * significant digits, so 123456.78 is actually stored as 123456.78125.
     */
    private float accountBalance;
    private Date dateAccountBalance;
    /**
     * monthlyWithdrawal is a boxed Boolean with no default, so it is null unless set by a
     * constructor or setter; unboxing it directly in a condition would then throw
     * NullPointerException.
     */
    private Boolean monthlyWithdrawal;
    private Date dateUpdate;

    /**
     * Stays null until setClientPhones or addClientPhone is called, so getClientPhones can return
     * null.
     */
    private ArrayList<ClientPhone> clientPhones;

    private String surveySls;
    private String clientOut;

    /**
     * These flags start as false rather than null, but the setters accept any Boolean, so a caller
     * can still store null and the getters will return it.
     */
    private Boolean hasMaturityNoticeFromEmail = false;
    private Boolean hasFileInfoWorkFromEmail = false;
    private Boolean hasOfferHousingSellFromEmail = false;
    private Boolean hasSurveySLSFromEmail = false;
    private Boolean hasMaturityNoticeFromNotif = false;
    private Boolean hasFileInfoWorkFromNotif = false;
    private Boolean hasOfferHousingSellFromNotif = false;
    private Boolean hasAcceptChart = false;
    private Boolean askQuittance = false;

    /**
     * passwordConfirmation is held separately from password; nothing in this class compares the
     * two.
     */
    private String password;
    private String passwordConfirmation;
    private String regId;
    private String mobileOs;
    /**
     * pwdExpired is a String, not a Boolean, so callers must agree on its text values; this class
     * never interprets it.
     */
    private String pwdExpired;

    public Client() { }

    public Client(String reference, String lastname, String firstname, Date birthday, int refEmail, String email,
                  int refMobileNumber, String mobileNumber, float accountBalance, Date dateAccountBalance,
                  Boolean monthlyWithdrawal, Date dateUpdate) {
        this.reference = reference;
        this.lastname = lastname;
        this.firstname = firstname;
        this.birthday = birthday;
        this.refEmail = refEmail;
        this.email = email;
        this.refMobileNumber = refMobileNumber;
        this.mobileNumber = mobileNumber;
        this.accountBalance = accountBalance;
        this.dateAccountBalance = dateAccountBalance;
        this.monthlyWithdrawal = monthlyWithdrawal;
        this.dateUpdate = dateUpdate;
    }

    /**
     * Delegates every shared argument to the twelve-argument constructor first, then assigns id,
     * which that constructor leaves at 0.
     */
    public Client(int id, String reference, String lastname, String firstname, Date birthday, int refEmail, String email,
                  int refMobileNumber, String mobileNumber, float accountBalance, Date dateAccountBalance,
                  Boolean monthlyWithdrawal, Date dateUpdate) {
        this(reference, lastname, firstname, birthday, refEmail, email, refMobileNumber, mobileNumber, accountBalance,
                dateAccountBalance, monthlyWithdrawal, dateUpdate);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public int getRefFoy() {
        return refFoy;
    }

    public void setRefFoy(int refFoy) {
        this.refFoy = refFoy;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public int getRefEmail() {
        return refEmail;
    }

    public void setRefEmail(int refEmail) {
        this.refEmail = refEmail;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getRefMobileNumber() {
        return refMobileNumber;
    }

    public void setRefMobileNumber(int refMobileNumber) {
        this.refMobileNumber = refMobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public float getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(float accountBalance) {
        this.accountBalance = accountBalance;
    }

    public Date getDateAccountBalance() {
        return dateAccountBalance;
    }

    public void setDateAccountBalance(Date dateAccountBalance) {
        this.dateAccountBalance = dateAccountBalance;
    }

    public Boolean getMonthlyWithdrawal() {
        return monthlyWithdrawal;
    }

    public void setMonthlyWithdrawal(Boolean monthlyWithdrawal) {
        this.monthlyWithdrawal = monthlyWithdrawal;
    }

    public Date getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * client's phones.
     */
    public ArrayList<ClientPhone> getClientPhones() {
        return clientPhones;
    }

    /**
     * Keeps the caller's list rather than a copy; passing null clears the phones, and a later
     * addClientPhone then starts a fresh list.
     */
    public void setClientPhones(ArrayList<ClientPhone> clientPhones) {
        this.clientPhones = clientPhones;
    }

    /**
     * Creating the list lazily lets a client built with either constructor receive phones without
     * setClientPhones; duplicates and null phones are appended as given.
     */
    public void addClientPhone(ClientPhone phone) {
        if (this.clientPhones == null) {
            this.clientPhones = new ArrayList<>();
        }

        this.clientPhones.add(phone);
    }

    public String getSurveySls() {
        return surveySls;
    }

    public void setSurveySls(String surveySls) {
        this.surveySls = surveySls;
    }

    public String getClientOut() {
        return clientOut;
    }

    public void setClientOut(String clientOut) {
        this.clientOut = clientOut;
    }

    public Boolean getHasMaturityNoticeFromEmail() {
        return hasMaturityNoticeFromEmail;
    }

    public void setHasMaturityNoticeFromEmail(Boolean hasMaturityNoticeFromEmail) {
        this.hasMaturityNoticeFromEmail = hasMaturityNoticeFromEmail;
    }

    public Boolean getHasFileInfoWorkFromEmail() {
        return hasFileInfoWorkFromEmail;
    }

    public void setHasFileInfoWorkFromEmail(Boolean hasFileInfoWorkFromEmail) {
        this.hasFileInfoWorkFromEmail = hasFileInfoWorkFromEmail;
    }

    public Boolean getHasOfferHousingSellFromEmail() {
        return hasOfferHousingSellFromEmail;
    }

    public void setHasOfferHousingSellFromEmail(Boolean hasOfferHousingSellFromEmail) {
        this.hasOfferHousingSellFromEmail = hasOfferHousingSellFromEmail;
    }

    public Boolean getHasSurveySLSFromEmail() {
        return hasSurveySLSFromEmail;
    }

    public void setHasSurveySLSFromEmail(Boolean hasSurveySLSFromEmail) {
        this.hasSurveySLSFromEmail = hasSurveySLSFromEmail;
    }

    public Boolean getHasMaturityNoticeFromNotif() {
        return hasMaturityNoticeFromNotif;
    }

    public void setHasMaturityNoticeFromNotif(Boolean hasMaturityNoticeFromNotif) {
        this.hasMaturityNoticeFromNotif = hasMaturityNoticeFromNotif;
    }

    public Boolean getHasFileInfoWorkFromNotif() {
        return hasFileInfoWorkFromNotif;
    }

    public void setHasFileInfoWorkFromNotif(Boolean hasFileInfoWorkFromNotif) {
        this.hasFileInfoWorkFromNotif = hasFileInfoWorkFromNotif;
    }

    public Boolean getHasOfferHousingSellFromNotif() {
        return hasOfferHousingSellFromNotif;
    }

    public void setHasOfferHousingSellFromNotif(Boolean hasOfferHousingSellFromNotif) {
        this.hasOfferHousingSellFromNotif = hasOfferHousingSellFromNotif;
    }

    public Boolean getHasAcceptChart() {
        return hasAcceptChart;
    }

    public void setHasAcceptChart(Boolean hasAcceptChart) {
        this.hasAcceptChart = hasAcceptChart;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getMobileOs() {
        return mobileOs;
    }

    public void setMobileOs(String mobileOs) {
        this.mobileOs = mobileOs;
    }

    /**
     * Null or empty text is checked first so toUpperCase is never called on null; matching is
     * exact after upper-casing, so "y" gives true while "yes" or " Y" with a leading space gives
     * false. The Boolean returned is never null.
     */
    public Boolean haveSurveySlsOrNot() {
        //Return true if surveySls is "O" or "Y" (case-insensitive), else return false
        if (this.surveySls == null || this.surveySls.isEmpty()) {
            return false;
        } else if (this.surveySls.toUpperCase().equals("O") || this.surveySls.toUpperCase().equals("Y")) {
            return true;
        } else {
            return false;
        }
    }

    public String getPwdExpired() {
        return pwdExpired;
    }

    public void setPwdExpired(String pwdExpired) {
        this.pwdExpired = pwdExpired;
    }

    public Boolean getAskQuittance() {
        return askQuittance;
    }

    public void setAskQuittance(Boolean askQuittance) {
        this.askQuittance = askQuittance;
    }

}
