/*
 * Holds one agency as plain mutable state: each field starts at its Java default (0 for ints, null
 * for the rest) and changes only through its setter, with no checks on the value given. Nothing
 * here ties fields to each other, so reference and referenceAgc, or the two head names, agree only
 * if the code that fills them keeps them so.
 */
package fr.dorrario.android.models;

import java.util.Date;

/**
 * The agency of a residence. referenceAgc is the reference as the API gives it, reference the
 * number the database keys on.
 */
public class Agency {
    private int id;
    private int reference;
    /**
     * Has a setter only; the API's form of the reference can be written here but not read back
     * through this class.
     */
    private String referenceAgc;
    private String code;
    private String name;
    private String street;
    private String postalCode;
    private String city;
    private String phone;
    private String email;
    private String schedule;
    /**
     * The head's first and last names are kept apart; a full name has to be joined by the reader.
     */
    private String firstnameHead;
    private String lastnameHead;
    private Date dateUpdate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReference() {
        return reference;
    }

    public void setReference(int reference) {
        this.reference = reference;
    }

    public void setReferenceAgc(String referenceAgc) {
        this.referenceAgc = referenceAgc;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    /**
     * Returns the stored Date itself, so changing it changes this agency's update date too.
     */
    public Date getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
    }
}
