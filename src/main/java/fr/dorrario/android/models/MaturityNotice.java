/*
 * Holds one notice as plain fields: its identifiers, four due and monthly totals with two
 * historical amounts, three dates and the lists of contracts and lines. Every getter returns the
 * field as stored and every setter assigns it with no check or conversion, so the object carries
 * whatever the code that fills it puts in.
 */
package fr.dorrario.android.models;

import java.util.ArrayList;
import java.util.Date;

/**
 * A rent notice (avis d'échéance) with its contracts and its wordings (the lines of the notice).
 * dateEnd is kept as the text the API gives; the lists stay null until set.
 */
public class MaturityNotice {
    private int id;
    private String reference;
    private int refClient;
    private int referenceFoy;
    /**
     * The amounts are float, which keeps about seven significant digits, so large totals lose
     * their cents: 123456.78 is held as 123456.78125.
     */
    private float historicalCredit;
    private float historicalFlow;
    private float totalDuEcheanceCredit;
    private float totalDuEcheanceDebit;
    private float totalEcheanceMoisCredit;
    private float totalEcheanceMoisDebit;
    /**
     * Held as text, not as a boolean, so a test on it compares strings; null until set.
     */
    private String receivedByMail;
    private String incompleteSls;
    private Date dateCreate;
    /**
     * Unlike dateCreate and dateUpdate, ordering this against them needs the text parsed into a
     * Date first.
     */
    private String dateEnd;
    private Date dateUpdate;
    private ArrayList<Contract> contracts;
    private ArrayList<Wording> wordings;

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

    public int getRefClient() {
        return refClient;
    }

    public void setRefClient(int refClient) {
        this.refClient = refClient;
    }

    public int getReferenceFoy() {
        return referenceFoy;
    }

    public void setReferenceFoy(int referenceFoy) {
        this.referenceFoy = referenceFoy;
    }

    public float getHistoricalCredit() {
        return historicalCredit;
    }

    public void setHistoricalCredit(float historicalCredit) {
        this.historicalCredit = historicalCredit;
    }

    public float getHistoricalFlow() {
        return historicalFlow;
    }

    public void setHistoricalFlow(float historicalFlow) {
        this.historicalFlow = historicalFlow;
    }

    public float getTotalDuEcheanceCredit() {
        return totalDuEcheanceCredit;
    }

    public void setTotalDuEcheanceCredit(float totalDuEcheanceCredit) {
        this.totalDuEcheanceCredit = totalDuEcheanceCredit;
    }

    public float getTotalDuEcheanceDebit() {
        return totalDuEcheanceDebit;
    }

    public void setTotalDuEcheanceDebit(float totalDuEcheanceDebit) {
        this.totalDuEcheanceDebit = totalDuEcheanceDebit;
    }

    public float getTotalEcheanceMoisCredit() {
        return totalEcheanceMoisCredit;
    }

    public void setTotalEcheanceMoisCredit(float totalEcheanceMoisCredit) {
        this.totalEcheanceMoisCredit = totalEcheanceMoisCredit;
    }

    public float getTotalEcheanceMoisDebit() {
        return totalEcheanceMoisDebit;
    }

    public void setTotalEcheanceMoisDebit(float totalEcheanceMoisDebit) {
        this.totalEcheanceMoisDebit = totalEcheanceMoisDebit;
    }

    public String getReceivedByMail() {
        return receivedByMail;
    }

    public void setReceivedByMail(String receivedByMail) {
        this.receivedByMail = receivedByMail;
    }

    public String getIncompleteSls() {
        return incompleteSls;
    }

    public void setIncompleteSls(String incompleteSls) {
        this.incompleteSls = incompleteSls;
    }

    public Date getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(Date dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public Date getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this notice; null
     * until setContracts is called.
     */
    public ArrayList<Contract> getContracts() {
        return contracts;
    }

    /**
     * Keeps the caller's list as given, with no copy, so later changes the caller makes to it show
     * here too.
     */
    public void setContracts(ArrayList<Contract> contracts) {
        this.contracts = contracts;
    }

    /**
     * Same sharing rule as getContracts: the returned list is the stored one, or null if never
     * set.
     */
    public ArrayList<Wording> getWordings() {
        return wordings;
    }

    public void setWordings(ArrayList<Wording> wordings) {
        this.wordings = wordings;
    }
}
