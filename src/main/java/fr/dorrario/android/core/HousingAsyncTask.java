/*
 * Loads the client's housing off the main thread: doInBackground runs on an AsyncTask worker,
 * hands the URL and token to ModelsJson.getHousing and returns what it builds. Each caught
 * exception is printed and becomes null, the only failure signal a caller gets.
 */
package fr.dorrario.android.core;

import android.os.AsyncTask;

import fr.dorrario.android.jsons.ModelsJson;
import fr.dorrario.android.models.Housing;

import java.io.IOException;
import java.text.ParseException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

/**
 *  Appelle l'API pour récuperer le logement du client
 */
public class HousingAsyncTask extends AsyncTask<String, Void, Housing>{
    /**
     * Expects execute(url, token). Returns the housing, or null on failure.
     */
    @Override
    protected Housing doInBackground(String... params) {
        // params[1] has no length check, so execute(url) alone throws
        // ArrayIndexOutOfBoundsException, which none of these catches take.
        try {
            return ModelsJson.getHousing(params[0], params[1]);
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
