/*
 * Holds one contract's numeric identifiers, housing type and start and end dates as plain fields
 * with getters and setters and no constructor, so a new instance has zeros and nulls until set.
 */
package fr.dorrario.android.models;

import java.util.Date;

public class Contract {
    private int id;
    /**
     * maturityNoticeId, referenceContract and referenceClient are ints, so an absent value reads
     * as 0.
     */
    private int maturityNoticeId;
    private int referenceContract;
    private int referenceClient;
    private String typeHousing;
    /**
     * dateStart is a Date while dateEnd is a String, so the end date is returned exactly as stored
     * and callers must parse or format it themselves.
     */
    private Date dateStart;
    private String dateEnd;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaturityNoticeId() {
        return maturityNoticeId;
    }

    public void setMaturityNoticeId(int maturityNoticeId) {
        this.maturityNoticeId = maturityNoticeId;
    }

    public int getReferenceContract() {
        return referenceContract;
    }

    public void setReferenceContract(int referenceContract) {
        this.referenceContract = referenceContract;
    }

    public int getReferenceClient() {
        return referenceClient;
    }

    public void setReferenceClient(int referenceClient) {
        this.referenceClient = referenceClient;
    }

    public String getTypeHousing() {
        return typeHousing;
    }

    public void setTypeHousing(String typeHousing) {
        this.typeHousing = typeHousing;
    }

    public Date getDateStart() {
        return dateStart;
    }

    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }
}
