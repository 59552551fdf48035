/*
 * Loads a client's water consumption off the main thread through
 * WaterConsumptionJson.getWaterConsumption, given the URL, the token and the client reference as
 * an int. Every caught exception is printed and yields null.
 */
package fr.dorrario.android.core;

import android.os.AsyncTask;

import fr.dorrario.android.jsons.WaterConsumptionJson;
import fr.dorrario.android.models.WaterConsumption;

import java.io.IOException;
import java.text.ParseException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

/**
 *  Appelle l'API pour récuperer les consommations d'eau du client
 */
public class WaterConsumptionAsyncTask extends AsyncTask<String, Void, WaterConsumption>{
    /**
     * Expects execute(url, token, clientRef); clientRef must parse as an int. Returns null on
     * failure.
     */
    @Override
    protected WaterConsumption doInBackground(String... params) {
        try {
            // parseInt runs inside the try, so a clientRef such as "12a" ends in the
            // NumberFormatException catch and a null result before any request is made; "0042" is
            // read as 42, losing its leading zeros.
            return WaterConsumptionJson.getWaterConsumption(params[0], params[1], Integer.parseInt(params[2]));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
