/*
 * Holds seven Boolean notification choices, four sent by e-mail and three by push notification.
 * The SLS survey has an e-mail flag only. Every flag is read once from a Client in the
 * constructor, and after that each one has a plain getter and setter with no checks. Any value the
 * Client getter returned is kept as it is, null included.
 */
package fr.dorrario.android.classes;

import fr.dorrario.android.models.Client;

/**
 * The client's notification settings as the settings screen edits them: a copy of the 7 flags of
 * the Client it is built from. The Client itself changes only once a save succeeds.
 */
public class ClientParameters {
    private Boolean hasMaturityNoticeFromEmail;
    private Boolean hasFileInfoWorkFromEmail;
    private Boolean hasOfferHousingSellFromEmail;
    private Boolean hasSurveySLSFromEmail;
    private Boolean hasMaturityNoticeFromNotif;
    private Boolean hasFileInfoWorkFromNotif;
    private Boolean hasOfferHousingSellFromNotif;

    public ClientParameters(Client client) {
        // Each setter replaces only this object's field, so changing a flag here never touches the
        // Client it was read from.
        this.hasMaturityNoticeFromEmail = client.getHasMaturityNoticeFromEmail();
        this.hasFileInfoWorkFromEmail = client.getHasFileInfoWorkFromEmail();
        this.hasOfferHousingSellFromEmail = client.getHasOfferHousingSellFromEmail();
        this.hasSurveySLSFromEmail = client.getHasSurveySLSFromEmail();
        this.hasMaturityNoticeFromNotif = client.getHasMaturityNoticeFromNotif();
        this.hasFileInfoWorkFromNotif = client.getHasFileInfoWorkFromNotif();
        this.hasOfferHousingSellFromNotif = client.getHasOfferHousingSellFromNotif();
    }

    public Boolean getHasMaturityNoticeFromEmail() {
        return hasMaturityNoticeFromEmail;
    }

    public void setHasMaturityNoticeFromEmail(Boolean hasMaturityNoticeFromEmail) {
        this.hasMaturityNoticeFromEmail = hasMaturityNoticeFromEmail;
    }

    public Boolean getHasFileInfoWorkFromEmail() {
        return hasFileInfoWorkFromEmail;
    }

    public void setHasFileInfoWorkFromEmail(Boolean hasFileInfoWorkFromEmail) {
        this.hasFileInfoWorkFromEmail = hasFileInfoWorkFromEmail;
    }

    public Boolean getHasOfferHousingSellFromEmail() {
        return hasOfferHousingSellFromEmail;
    }

    public void setHasOfferHousingSellFromEmail(Boolean hasOfferHousingSellFromEmail) {
        this.hasOfferHousingSellFromEmail = hasOfferHousingSellFromEmail;
    }

    public Boolean getHasSurveySLSFromEmail() {
        return hasSurveySLSFromEmail;
    }

    public void setHasSurveySLSFromEmail(Boolean hasSurveySLSFromEmail) {
        this.hasSurveySLSFromEmail = hasSurveySLSFromEmail;
    }

    public Boolean getHasMaturityNoticeFromNotif() {
        return hasMaturityNoticeFromNotif;
    }

    public void setHasMaturityNoticeFromNotif(Boolean hasMaturityNoticeFromNotif) {
        this.hasMaturityNoticeFromNotif = hasMaturityNoticeFromNotif;
    }

    public Boolean getHasFileInfoWorkFromNotif() {
        return hasFileInfoWorkFromNotif;
    }

    public void setHasFileInfoWorkFromNotif(Boolean hasFileInfoWorkFromNotif) {
        this.hasFileInfoWorkFromNotif = hasFileInfoWorkFromNotif;
    }

    public Boolean getHasOfferHousingSellFromNotif() {
        return hasOfferHousingSellFromNotif;
    }

    public void setHasOfferHousingSellFromNotif(Boolean hasOfferHousingSellFromNotif) {
        this.hasOfferHousingSellFromNotif = hasOfferHousingSellFromNotif;
    }
}
