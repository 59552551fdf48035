/*
 * Downloads a client's water consumption with a bearer token and splits it into hot and cold lists
 * of WaterConsumptionMonth, stored in the WaterConsumption map under the keys "hot" and "cold".
 * After the "ok" flag and the datas.consommationEauClient object are checked, consommationEauMois
 * is read either as one month object or as an array of months. Each month's consommationEauFluide
 * is read the same way, as one object or an array. Every fluid entry becomes one
 * WaterConsumptionMonth carrying the month label and the caller's client reference, and it goes to
 * the hot list when its label contains "chaude" in any case. JSON and date parse errors are not
 * caught here and reach the caller.
 */
package fr.dorrario.android.jsons;

import fr.dorrario.android.models.WaterConsumption;
import fr.dorrario.android.models.WaterConsumptionMonth;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaterConsumptionJson extends JsonHandler
{
    /**
     * Returns null when "ok" is false or consommationEauClient is absent, and otherwise the filled
     * object. A missing entete throws JSONException.
     */
    public static WaterConsumption getWaterConsumption(String jsonUrl, String token, int referenceClient) throws ClientProtocolException, JSONException, IOException, ParseException
    {
        WaterConsumption consumption = new WaterConsumption();
        String contentOfJson = downloadJson(jsonUrl, token);
        JSONObject json = new JSONObject(contentOfJson);

        if(!json.getBoolean("ok"))
            return null;

        JSONObject jsonObject = json.getJSONObject("datas");

        if(!jsonObject.has("consommationEauClient"))
            return null;

        JSONObject consommationJsonObject = jsonObject.getJSONObject("consommationEauClient");
        JSONObject enteteJsonObject = jsonObject.getJSONObject("entete");


        Object consumptionMonth;
        Object object;

        // If consommationEauMois is an object, it is kept as is. Otherwise getJSONArray is used,
        // which throws JSONException when the key is absent or holds another type.
        if(consommationJsonObject.has("consommationEauMois") && consommationJsonObject.get("consommationEauMois") instanceof JSONObject)
            consumptionMonth = consommationJsonObject.getJSONObject("consommationEauMois");
        else
            consumptionMonth = consommationJsonObject.getJSONArray("consommationEauMois");




        if(consommationJsonObject != null && enteteJsonObject != null)
        {
            // cliRef and foyRef are parsed from strings into the consumption header, but each
            // month entry takes referenceClient from the method argument instead.
            if(consommationJsonObject.has("cliRef")) consumption.setRefClient(Integer.parseInt(consommationJsonObject.getString("cliRef")));
            if(consommationJsonObject.has("foyRef")) consumption.setRefFoy(Integer.parseInt(consommationJsonObject.getString("foyRef")));

            // dateFichier uses the shared timestamp pattern yyyy-MM-dd'T'HH:mm:ss, and a mismatch
            // throws ParseException out of the method.
            if(enteteJsonObject.has("dateFichier")) consumption.setDateUpdate(WaterConsumptionJson.dateFullFormat.parse((enteteJsonObject.getString("dateFichier"))));

            if(consumptionMonth instanceof JSONArray)
            {
                JSONArray consumptionMonthArray = (JSONArray) consumptionMonth;
                // An empty array skips this block, and the method returns the consumption at the
                // end with no hot or cold list put in the map.
                if(consumptionMonthArray != null)
                    if(consumptionMonthArray.length() > 0)
                    {
                        ArrayList<WaterConsumptionMonth> coldCons = new ArrayList<WaterConsumptionMonth>();
                        ArrayList<WaterConsumptionMonth> hotCons = new ArrayList<WaterConsumptionMonth>();
                        for(int i = 0; i < consumptionMonthArray.length(); i++)
                        {
                            JSONObject mois = consumptionMonthArray.getJSONObject(i);
                            // A month without consommationMois keeps an empty label rather than
                            // null.
                            String cnsMois = "";
                            if(mois.has("consommationMois"))
                                cnsMois = mois.getString("consommationMois");

                            // get throws JSONException when consommationEauFluide is missing. A
                            // value that is neither an array nor an object adds nothing for that
                            // month.
                            object = mois.get("consommationEauFluide");
                            if(object instanceof JSONArray)
                            {

                                JSONArray fluide = mois.getJSONArray("consommationEauFluide");



                                if(fluide != null)
                                    if(fluide.length() > 0)
                                    {
                                        for(int j = 0; j < fluide.length(); j++)
                                        {
                                            JSONObject consoObject = fluide.getJSONObject(j);

                                            WaterConsumptionMonth cons = new WaterConsumptionMonth();
                                            cons.setRefClient(referenceClient);
                                            cons.setMonth(cnsMois);
                                            if(consoObject.has("consommationMontant")) cons.setAmount(Float.parseFloat(normalizeNumber(consoObject.getString("consommationMontant"))));
                                            // The label is lower-cased before the check, so "Eau
                                            // Chaude" and "EAU CHAUDE" both mark hot water, while
                                            // "Eau froide" stays cold.
                                            if(consoObject.has("consommationEauLibelle") && consoObject.getString("consommationEauLibelle").toLowerCase().contains("chaude"))
                                                cons.isHotWater = true;
                                            // Unlike the other fields, consommationEauLibelle is
                                            // read without a has check, so an entry without it
                                            // throws JSONException out of the method.
                                            cons.setWording(consoObject.getString("consommationEauLibelle"));
                                            if(consoObject.has("consommationPrix")) cons.setPrice(Float.parseFloat(normalizeNumber(consoObject.getString("consommationPrix"))));
                                            if(consoObject.has("consommationVolume")) cons.setVolume(Float.parseFloat(normalizeNumber(consoObject.getString("consommationVolume"))));

                                            // Entries are appended in array order, so each list
                                            // keeps months and fluids in the order they were
                                            // received. A month with both hot and cold fluids adds
                                            // one entry to each list.
                                            if(cons.isHotWater)
                                                hotCons.add(cons);
                                            else
                                                coldCons.add(cons);
                                        }
                                    }
                            }
                            else if(object instanceof JSONObject)
                            {
                                // A single fluid object is handled exactly like one array element
                                // above.
                                JSONObject consoObject = mois.getJSONObject("consommationEauFluide");

                                WaterConsumptionMonth cons = new WaterConsumptionMonth();
                                cons.setRefClient(referenceClient);
                                cons.setMonth(cnsMois);
                                if(consoObject.has("consommationMontant")) cons.setAmount(Float.parseFloat(normalizeNumber(consoObject.getString("consommationMontant"))));
                                if(consoObject.has("consommationEauLibelle") && consoObject.getString("consommationEauLibelle").toLowerCase().contains("chaude"))
                                    cons.isHotWater = true;
                                cons.setWording(consoObject.getString("consommationEauLibelle"));
                                if(consoObject.has("consommationPrix")) cons.setPrice(Float.parseFloat(normalizeNumber(consoObject.getString("consommationPrix"))));
                                if(consoObject.has("consommationVolume")) cons.setVolume(Float.parseFloat(normalizeNumber(consoObject.getString("consommationVolume"))));

                                if(cons.isHotWater)
                                    hotCons.add(cons);
                                else
                                    coldCons.add(cons);
                            }
                        }

                        // Both keys are always put, even when one list is empty. For example, a
                        // response with only cold-water entries stores an empty "hot" list.
                        consumption.waterConsumptionMonths.put("hot", hotCons);
                        consumption.waterConsumptionMonths.put("cold", coldCons);

                        return consumption;
                    }

            }
            else
            {
                // Traitement d'un mois unique sous forme d'objet JSON
                ArrayList<WaterConsumptionMonth> list2 = new ArrayList<>();
                ArrayList<WaterConsumptionMonth> hotW2 = new ArrayList<>();
                String cnsMois = "";
                // This branch is reached only when consommationEauMois was an object, so the cast
                // holds.
                JSONObject mois = (JSONObject) consumptionMonth;
                if(mois.has("consommationMois"))
                    cnsMois = mois.getString("consommationMois");

                // Here consommationEauFluide must be a single object; getJSONObject throws
                // JSONException if it is an array or missing.
                JSONObject fluide = mois.getJSONObject("consommationEauFluide");

                WaterConsumptionMonth cons1 = new WaterConsumptionMonth();
                cons1.setRefClient(referenceClient);
                cons1.setMonth(cnsMois);
                if(fluide.has("consommationMontant")) cons1.setAmount(Float.parseFloat(normalizeNumber(fluide.getString("consommationMontant"))));
                if(fluide.has("consommationEauLibelle") && fluide.getString("consommationEauLibelle").toLowerCase().contains("chaude"))
                    cons1.isHotWater = true;
                cons1.setWording(fluide.getString("consommationEauLibelle"));
                if(fluide.has("consommationPrix")) cons1.setPrice(Float.parseFloat(normalizeNumber(fluide.getString("consommationPrix"))));
                if(fluide.has("consommationVolume")) cons1.setVolume(Float.parseFloat(normalizeNumber(fluide.getString("consommationVolume"))));

                if(cons1.isHotWater)
                    hotW2.add(cons1);
                else
                    list2.add(cons1);

                // The single-month result uses the same hot and cold keys as the array branch, so
                // callers read both shapes the same way.
                consumption.waterConsumptionMonths.put("hot", hotW2);
                consumption.waterConsumptionMonths.put("cold", list2);
            }

            return consumption;
        }
        return null;
    }
}
