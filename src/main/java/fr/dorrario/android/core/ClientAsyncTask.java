/*
 * Loads one client off the main thread: doInBackground runs on an AsyncTask worker, hands the URL
 * and token to ClientJson.getClient and returns its Client. A NumberFormatException or any checked
 * failure that call declares is printed and turned into null, so a caller cannot tell which step
 * failed.
 */
package fr.dorrario.android.core;

import android.os.AsyncTask;

import fr.dorrario.android.jsons.ClientJson;
import fr.dorrario.android.models.Client;

import java.io.IOException;
import java.text.ParseException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

/**
 *  Appelle l'API pour récuperer le client
 */
public class ClientAsyncTask extends AsyncTask<String, Void, Client>{
    /**
     * Expects execute(url, token). Returns the client, or null on failure.
     */
    @Override
    protected Client doInBackground(String... params) {
        // Both values must be passed: params[1] is read with no length check, unlike the agency
        // task.
        try {
            return ClientJson.getClient(params[0], params[1]);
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
