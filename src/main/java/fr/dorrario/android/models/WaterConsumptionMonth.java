package fr.dorrario.android.models;

/**
 * One month of hot or cold water. month is "yyyy-MM"; isHotWater is set by whoever reads the
 * wording (it contains "chaude").
 */
public class WaterConsumptionMonth {
    private int id;
    private int refClient;
    private int waterConsumption;
    private String wording;
    private String month;
    private float amount;
    private float price;
    private float volume;

    public boolean isHotWater = false;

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

    public int getWaterConsumption() {
        return waterConsumption;
    }

    public void setWaterConsumption(int waterConsumption) {
        this.waterConsumption = waterConsumption;
    }

    public String getWording() {
        return wording;
    }

    public void setWording(String wording) {
        this.wording = wording;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * Index 0 is the month number of "yyyy-MM" (0 when month is not in that form), index 1 the
     * volume rounded to a whole number, the value the chart plots.
     */
    public int[] getVolumeByMonth() {
        int monthNumber = 0;
        try {
            monthNumber = Integer.parseInt(month.substring(5, 7));
        } catch (RuntimeException e) {
            // month missing or not "yyyy-MM"
        }
        return new int[] { monthNumber, Math.round(volume) };
    }
}
