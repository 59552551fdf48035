/*
 * Keeps a residence's reference, sector, code, name and postal address with an update time, each
 * in a field behind a plain getter and setter. The two agency references are separate fields:
 * setting one leaves the other unchanged, so a reader must use the one its source filled.
 */
package fr.dorrario.android.models;

import java.util.Date;

/**
 * The residence of a housing. The agency reference comes as text from the API
 * (referenceStringAgency) and as a number from the database (referenceAgency).
 */
public class Residence {
    /**
     * Numeric, unlike the text references of the agency and sector.
     */
    private int reference;
    private int referenceAgency;
    private String referenceStringAgency;
    private String referenceSector;
    private String code;
    private String name;
    private String street;
    /**
     * Text, so a code such as 06000 keeps its leading zero.
     */
    private String postalCode;
    private String city;
    /**
     * Holds the time of the last change as given, with no default; null until set.
     */
    private Date dateUpdate;

    public int getReference() {
        return reference;
    }

    public void setReference(int reference) {
        this.reference = reference;
    }

    /**
     * Stays 0 when only the text form was set.
     */
    public int getReferenceAgency() {
        return referenceAgency;
    }

    public void setReferenceAgency(int referenceAgency) {
        this.referenceAgency = referenceAgency;
    }

    /**
     * Null when only the numeric form was set.
     */
    public String getReferenceStringAgency() {
        return referenceStringAgency;
    }

    public void setReferenceStringAgency(String referenceStringAgency) {
        this.referenceStringAgency = referenceStringAgency;
    }

    public String getReferenceSector() {
        return referenceSector;
    }

    public void setReferenceSector(String referenceSector) {
        this.referenceSector = referenceSector;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Date getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
    }
}
