/*
 * Holds one extra phone number of a client as a Serializable bean; it has to stay Serializable
 * because a Client carrying its phones is put in a Bundle with putSerializable. When set, client
 * points to a Client that may list this phone back, and Java serialization writes each object
 * once, so that cycle does not loop. Fields change only through constructors and setters, with no
 * checks.
 */
package fr.dorrario.android.models;

import java.io.Serializable;
import java.util.Date;

/**
 * A phone number of a client besides the e-mail and mobile. refClient is the client's reference
 * (Client.getReference), client the client it was read with; Client holds the list of its phones.
 */
public class ClientPhone implements Serializable {
    private int id;
    private Client client;
    private String refClient;
    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    private int refPhone;
    private String phone;
    private String type;
    private Date dateUpdate;

    public ClientPhone() { }

    /**
     * Leaves id at 0, and client and refClient null.
     */
    public ClientPhone(int refPhone, String phone, String type, Date dateUpdate) {
        this.refPhone = refPhone;
        this.phone = phone;
        this.type = type;
        this.dateUpdate = dateUpdate;
    }

    /**
     * Chains to the four-value constructor, then adds id and client; refClient still stays null
     * until setRefClient.
     */
    public ClientPhone(int id, Client client, int refPhone, String phone, String type, Date dateUpdate) {
        this(refPhone, phone, type, dateUpdate);
        this.id = id;
        this.client = client;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public String getRefClient() {
        return refClient;
    }

    public void setRefClient(String refClient) {
        this.refClient = refClient;
    }

    public int getRefPhone() {
        return refPhone;
    }

    public void setRefPhone(int refPhone) {
        this.refPhone = refPhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
    }
}
