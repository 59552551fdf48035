/*
 * Holds one line of a notice as plain fields: its own id, the ids of its notice and client, a name
 * and an amount.
 */
package fr.dorrario.android.models;

/**
 * One line of a maturity notice: its name and amount.
 */
public class Wording {
    private int id;
    /**
     * Links the line to its notice by number; nothing here checks that such a notice exists.
     */
    private int maturityNoticeId;
    private int referenceClient;
    private String name;
    /**
     * Float, like the notice's totals.
     */
    private float amount;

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

    public int getReferenceClient() {
        return referenceClient;
    }

    public void setReferenceClient(int referenceClient) {
        this.referenceClient = referenceClient;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
