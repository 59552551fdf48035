/*
 * Models one housing unit: identifiers, address, size and features, equipment contact names and
 * phones, a Residence and a list of Contractor entries, all set through plain setters. Three
 * methods derive answers from the contractor list by lowercasing each contractor's zone, and for
 * one check its name, and looking for a substring. Each of them overwrites its matching Boolean
 * field before returning it, so those fields only hold the outcome of the most recent call and
 * stay null before any call.
 */
package fr.dorrario.android.models;

import java.util.ArrayList;
import java.util.Date;

public class Housing {
    private int id;
    /**
     * Several int identifiers sit side by side: id, reference, refClient, refFoy and refResidence;
     * an unset one reads as 0.
     */
    private int reference;
    private int refClient;
    private int refFoy;
    private int refResidence;
    private String code;
    private Date dateEntry;
    private String type;
    private float livingArea;
    private String street;
    private String postalCode;
    private String city;
    private String building;
    private String floor;
    private String energyClass;

    /**
     * amountMultiservice and phoneMultiservice are stored independently; haveMultiservice looks
     * only at the contractor list and never reads them.
     */
    private float amountMultiservice;
    private String phoneMultiservice;

    private String heatingMode;
    /**
     * haveGarden and haveGarage are boxed and have no default, so they are null until set.
     */
    private Boolean haveGarden;
    private Boolean haveGarage;

    private String namePipework;
    private String phonePipework;
    private String nameElevator;
    private String phoneElevator;
    private String nameBoiler;
    private String phoneBoiler;
    private String nameWaterHeater;
    private String phoneWaterHeater;

    private Date dateUpdate;

    private ArrayList<Contractor> contractors;

    /**
     * These caches have no getters or setters; only the three have methods write them, each
     * resetting its field to false at the start of the call.
     */
    private Boolean haveContractorHousing;
    private Boolean haveContractorBuilding;
    private Boolean haveMultiservices;

    /**
     * residence and refResidence are set separately; setResidence does not update refResidence, so
     * the two can disagree.
     */
    private Residence residence;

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

    public int getRefClient() {
        return refClient;
    }

    public void setRefClient(int refClient) {
        this.refClient = refClient;
    }

    public int getRefFoy() {
        return refFoy;
    }

    public void setRefFoy(int refFoy) {
        this.refFoy = refFoy;
    }

    public int getRefResidence() {
        return refResidence;
    }

    public void setRefResidence(int refResidence) {
        this.refResidence = refResidence;
    }

    public Residence getResidence() {
        return residence;
    }

    public void setResidence(Residence residence) {
        this.residence = residence;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getDateEntry() {
        return dateEntry;
    }

    public void setDateEntry(Date dateEntry) {
        this.dateEntry = dateEntry;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getLivingArea() {
        return livingArea;
    }

    public void setLivingArea(float livingArea) {
        this.livingArea = livingArea;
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

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getEnergyClass() {
        return energyClass;
    }

    public void setEnergyClass(String energyClass) {
        this.energyClass = energyClass;
    }

    public float getAmountMultiservice() {
        return amountMultiservice;
    }

    public void setAmountMultiservice(float amountMultiservice) {
        this.amountMultiservice = amountMultiservice;
    }

    public String getPhoneMultiservice() {
        return phoneMultiservice;
    }

    public void setPhoneMultiservice(String phoneMultiservice) {
        this.phoneMultiservice = phoneMultiservice;
    }

    public String getHeatingMode() {
        return heatingMode;
    }

    public void setHeatingMode(String heatingMode) {
        this.heatingMode = heatingMode;
    }

    public Boolean getHaveGarden() {
        return haveGarden;
    }

    public void setHaveGarden(Boolean haveGarden) {
        this.haveGarden = haveGarden;
    }

    public Boolean getHaveGarage() {
        return haveGarage;
    }

    public void setHaveGarage(Boolean haveGarage) {
        this.haveGarage = haveGarage;
    }

    public String getNamePipework() {
        return namePipework;
    }

    public void setNamePipework(String namePipework) {
        this.namePipework = namePipework;
    }

    public String getPhonePipework() {
        return phonePipework;
    }

    public void setPhonePipework(String phonePipework) {
        this.phonePipework = phonePipework;
    }

    public String getNameElevator() {
        return nameElevator;
    }

    public void setNameElevator(String nameElevator) {
        this.nameElevator = nameElevator;
    }

    public String getPhoneElevator() {
        return phoneElevator;
    }

    public void setPhoneElevator(String phoneElevator) {
        this.phoneElevator = phoneElevator;
    }

    public String getNameBoiler() {
        return nameBoiler;
    }

    public void setNameBoiler(String nameBoiler) {
        this.nameBoiler = nameBoiler;
    }

    public String getPhoneBoiler() {
        return phoneBoiler;
    }

    public void setPhoneBoiler(String phoneBoiler) {
        this.phoneBoiler = phoneBoiler;
    }

    public String getNameWaterHeater() {
        return nameWaterHeater;
    }

    public void setNameWaterHeater(String nameWaterHeater) {
        this.nameWaterHeater = nameWaterHeater;
    }

    public String getPhoneWaterHeater() {
        return phoneWaterHeater;
    }

    public void setPhoneWaterHeater(String phoneWaterHeater) {
        this.phoneWaterHeater = phoneWaterHeater;
    }

    public Date getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public ArrayList<Contractor> getContractors() {
        return contractors;
    }

    /**
     * Keeps the caller's list, so later edits to that list change the results of the three have
     * methods.
     */
    public void setContractors(ArrayList<Contractor> contractors) {
        this.contractors = contractors;
    }

    /**
     * A null list gives false. Each zone is lowercased before the substring test, so "Logement"
     * and "Zone LOGEMENT" both match; the loop stops at the first match, so a contractor with a
     * null zone after it is never read, while one before it throws NullPointerException.
     */
    public Boolean haveContractorHousing() {
        //Have contractor if "logement" into zoneIntervention param
        haveContractorHousing = false;

        if (this.contractors == null) {
            return haveContractorHousing;
        }

        for(Contractor contractor : this.contractors) {
            if (contractor.getZoneIntervention().toLowerCase().contains("logement")) {
                haveContractorHousing = true;
                break;
            }
        }

        return haveContractorHousing;
    }

    /**
     * Same scan as haveContractorHousing but for "immeuble"; one contractor whose zone holds both
     * words, such as "logement/immeuble", makes both methods return true.
     */
    public Boolean haveContractorBuilding() {
        //Have contractor if "immeuble" into zoneIntervention param
        haveContractorBuilding = false;

        if (this.contractors == null) {
            return haveContractorBuilding;
        }

        for(Contractor contractor : this.contractors) {
            if (contractor.getZoneIntervention().toLowerCase().contains("immeuble")) {
                haveContractorBuilding = true;
                break;
            }
        }

        return haveContractorBuilding;
    }

    /**
     * Both substrings must be found on the same contractor: zone "Logement" with a name containing
     * "CGMI" gives true, while one contractor with zone "Logement" and another named "CGMI" with
     * zone "Immeuble" gives false.
     */
    public Boolean haveMultiservice() {
        haveMultiservices = false;

        if (this.contractors == null) {
            return haveMultiservices;
        }

        for (Contractor contractor : this.contractors) {
            // Because && short-circuits, getName is only lowercased when the zone already contains
            // "logement", so a null name only throws for such contractors.
            if (contractor.getZoneIntervention().toLowerCase().contains("logement")
                    && contractor.getName().toLowerCase().contains("cgmi")) {
                haveMultiservices = true;
                break;
            }
        }

        return haveMultiservices;
    }
}
