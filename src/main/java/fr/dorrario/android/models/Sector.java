/*
 * Keeps a sector's identifiers, office address, phone, opening schedule and the name and email of
 * its head as plain fields behind getters and setters, with no checks. The head is held in two
 * ways at once: refHead as a number and the head's names and email copied into this object, so
 * changing one does not update the other.
 */
package fr.dorrario.android.models;

import java.util.Date;

/**
 * The sector of a residence and its head.
 */
public class Sector {
    /**
     * id is a number while reference is text; the two are separate and neither is derived from the
     * other.
     */
    private int id;
    private String reference;
    /**
     * Text here, while Residence holds the agency both as text and as a number.
     */
    private String referenceAgency;
    private int refHead;
    private String code;
    private String name;
    private String street;
    private String postalCode;
    private String city;
    /**
     * Text, so leading zeros and spacing are kept as given.
     */
    private String phone;
    /**
     * Free text kept as given; nothing here parses it into times.
     */
    private String schedule;
    private String firstnameHead;
    private String lastnameHead;
    private String emailHead;
    private Date dateUpdate;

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

    public String getReferenceAgency() {
        return referenceAgency;
    }

    public void setReferenceAgency(String referenceAgency) {
        this.referenceAgency = referenceAgency;
    }

    /**
     * Returns 0 when never set, since int fields start at 0.
     */
    public int getRefHead() {
        return refHead;
    }

    public void setRefHead(int refHead) {
        this.refHead = refHead;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getFirstnameHead() {
        return firstnameHead;
    }

    public void setFirstnameHead(String firstnameHead) {
        this.firstnameHead = firstnameHead;
    }

    public String getLastnameHead() {
        return lastnameHead;
    }

    public void setLastnameHead(String lastnameHead) {
        this.lastnameHead = lastnameHead;
    }

    public String getEmailHead() {
        return emailHead;
    }

    public void setEmailHead(String emailHead) {
        this.emailHead = emailHead;
    }

    public Date getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
    }
}
