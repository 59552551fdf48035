/*
 * Carries one sale listing as a Serializable bean, so it can travel between screens in a Bundle;
 * every field is an int, float, String, Date or ArrayList<String>, all serializable. Fields only
 * hold what setters give them and nothing is computed: pricePerSquareMeter is not derived from
 * price and surface, nor pictures from pictureOne..Four. Several fields have setters and no
 * getters.
 */
package fr.dorrario.android.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * A home for sale. pictures lists the URLs among pictureOne..Four that are set; it is null until
 * set, like every field without a value.
 */
public class Announcement implements Serializable {
    /**
     * Both references are ints and read 0 when never set.
     */
    private int referenceAgency;
    private int referenceHousing;
    private String city;
    private String address;
    private String type;
    private String typology;
    private String state;
    private String collectiveHousing;
    /**
     * Surface is a whole number, so a fractional value has to be rounded before setSurface.
     */
    private int surface;
    /**
     * garden through parking are ints stored exactly as given, with no range check.
     */
    private int garden;
    private int cellar;
    private int storeroom;
    private int garage;
    private int garagePoss;
    private int parking;
    /**
     * Prices are floats: from 2^20 upward the gap between values is 0.125, so a price of
     * 1234567.89 is held as 1234567.875.
     */
    private float price;
    private float pricePerSquareMeter;
    private float priceCharge;
    private float priceDecrease;
    /**
     * Free text kept beside the numeric priceCharge.
     */
    private String infoCharge;
    private String description;
    private String energy;
    /**
     * GPS position kept as one unparsed String.
     */
    private String gps;
    private Date publicationDate;
    private String phoneNumber;
    /**
     * The four picture fields have no getters, and setting one does not add it to pictures, which
     * must be filled with setPictures.
     */
    private String pictureOne;
    private String pictureTwo;
    private String pictureThree;
    private String pictureFour;
    private ArrayList<String> pictures;

    public int getReferenceAgency() {
        return referenceAgency;
    }

    public void setReferenceAgency(int referenceAgency) {
        this.referenceAgency = referenceAgency;
    }

    public int getReferenceHousing() {
        return referenceHousing;
    }

    public void setReferenceHousing(int referenceHousing) {
        this.referenceHousing = referenceHousing;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypology() {
        return typology;
    }

    public void setTypology(String typology) {
        this.typology = typology;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCollectiveHousing(String collectiveHousing) {
        this.collectiveHousing = collectiveHousing;
    }

    public int getSurface() {
        return surface;
    }

    public void setSurface(int surface) {
        this.surface = surface;
    }

    public void setGarden(int garden) {
        this.garden = garden;
    }

    public void setCellar(int cellar) {
        this.cellar = cellar;
    }

    public void setStoreroom(int storeroom) {
        this.storeroom = storeroom;
    }

    public void setGarage(int garage) {
        this.garage = garage;
    }

    public void setGaragePoss(int garagePoss) {
        this.garagePoss = garagePoss;
    }

    public void setParking(int parking) {
        this.parking = parking;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPricePerSquareMeter(float pricePerSquareMeter) {
        this.pricePerSquareMeter = pricePerSquareMeter;
    }

    public float getPriceCharge() {
        return priceCharge;
    }

    public void setPriceCharge(float priceCharge) {
        this.priceCharge = priceCharge;
    }

    public void setPriceDecrease(float priceDecrease) {
        this.priceDecrease = priceDecrease;
    }

    public String getInfoCharge() {
        return infoCharge;
    }

    public void setInfoCharge(String infoCharge) {
        this.infoCharge = infoCharge;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public Date getPublicationDate() {
        return publicationDate;
    }

    /**
     * Stores the caller's Date object itself, not a copy.
     */
    public void setPublicationDate(Date publicationDate) {
        this.publicationDate = publicationDate;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPictureOne(String pictureOne) {
        this.pictureOne = pictureOne;
    }

    public void setPictureTwo(String pictureTwo) {
        this.pictureTwo = pictureTwo;
    }

    public void setPictureThree(String pictureThree) {
        this.pictureThree = pictureThree;
    }

    public void setPictureFour(String pictureFour) {
        this.pictureFour = pictureFour;
    }

    /**
     * Returns the list itself, so adding to it changes this announcement; null when setPictures
     * was never called.
     */
    public ArrayList<String> getPictures() {
        return pictures;
    }

    /**
     * Keeps the list given, so later changes the caller makes to it show here as well.
     */
    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }
}
