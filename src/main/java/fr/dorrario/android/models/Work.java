/*
 * Keeps a works notice's residence and agency details, kind, dates, duration, energy and the two
 * parallel lists as plain fields. The first three fields are set through setters only, with no
 * getter here, while the rest have both.
 */
package fr.dorrario.android.models;

import java.util.ArrayList;
import java.util.Date;

/**
 * A works notice of a residence. natureWorks[i] goes with stakeholderWorks[i].
 */
public class Work {
    private String agencyName;
    private int residenceReference;
    private String residenceAddress;
    private String type;
    private Date dateStart;
    private Date dateEnd;
    /**
     * Kept as text apart from dateStart and dateEnd; nothing here computes it from them or keeps
     * them in step.
     */
    private String duration;
    private String mo;
    private String energy;
    /**
     * Nothing here keeps the two lists the same length, so a reader pairing them by index must
     * check both sizes.
     */
    private ArrayList<String> natureWorks;
    private ArrayList<String> stakeholderWorks;

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setResidenceReference(int residenceReference) {
        this.residenceReference = residenceReference;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getDateStart() {
        return dateStart;
    }

    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMo() {
        return mo;
    }

    public void setMo(String mo) {
        this.mo = mo;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    /**
     * Returns the stored list itself, or null if never set; changes through it change this notice.
     */
    public ArrayList<String> getNatureWorks() {
        return natureWorks;
    }

    public void setNatureWorks(ArrayList<String> natureWorks) {
        this.natureWorks = natureWorks;
    }

    public ArrayList<String> getStakeholderWorks() {
        return stakeholderWorks;
    }

    public void setStakeholderWorks(ArrayList<String> stakeholderWorks) {
        this.stakeholderWorks = stakeholderWorks;
    }
}
