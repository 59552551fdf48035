package fr.dorrario.android.core;

import android.os.AsyncTask;

import fr.dorrario.android.jsons.AuthJson;

import java.io.IOException;
import java.text.ParseException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Appelle l'API de connexion et retourne sa réponse JSON brute
 */
public class AuthAsyncTask extends AsyncTask<String, Void, JSONObject>{
    /**
     * Expects execute(url, clientRef, password). Returns the answer as it came, or null when the
     * request fails or the body is not JSON.
     */
    @Override
    protected JSONObject doInBackground(String... params) {
        try {
            return AuthJson.getStringAuthUser(params[0], params[1], params[2]);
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
