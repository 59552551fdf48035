/*
 * Describes one contractor by intervention zone, name, service and phone number, all Strings, set
 * through the four-argument constructor or the setters and read back through the getters.
 */
package fr.dorrario.android.models;

public class Contractor {
    /**
     * Fields carry a leading underscore while accessors do not; Housing lowercases
     * getZoneIntervention and getName, so those two must not be null when its checks reach them.
     */
    private String _zoneIntervention;
    private String _name;
    private String _service;
    private String _phoneNumber;

    public Contractor() { }

    public Contractor(String zoneIntervention, String name, String service, String phoneNumber) {
        this._zoneIntervention = zoneIntervention;
        this._name = name;
        this._service = service;
        this._phoneNumber = phoneNumber;
    }

    public void setZoneIntervention(String zoneIntervention) {
        this._zoneIntervention = zoneIntervention;
    }

    public void setName(String name) {
        this._name = name;
    }

    public void setService(String service) {
        this._service = service;
    }

    public void setPhoneNumber(String phoneNumber) {
        this._phoneNumber = phoneNumber;
    }

    public String getZoneIntervention() {
        return this._zoneIntervention;
    }

    public String getName() {
        return this._name;
    }

    public String getService() {
        return this._service;
    }

    public String getPhoneNumber() {
        return this._phoneNumber;
    }
}
