package fr.dorrario.android.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * A client's water use. waterConsumptionMonths is made with the object and empty; the parser and
 * the database put the month lists under "hot" and "cold".
 */
public class WaterConsumption {
    private int id;
    private int refClient;
    private int refFoy;
    private Date dateUpdate;

    public HashMap<String, ArrayList<WaterConsumptionMonth>> waterConsumptionMonths = new HashMap<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public Date getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
    }
}
