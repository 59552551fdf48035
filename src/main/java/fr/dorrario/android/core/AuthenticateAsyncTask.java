package fr.dorrario.android.core;

import android.os.AsyncTask;

import fr.dorrario.android.jsons.AuthJson;
import fr.dorrario.android.models.AuthUser;

import java.io.IOException;
import java.text.ParseException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

/**
 *  Appelle l'API de connexion et retourne l'utilisateur authentifié
 */
public class AuthenticateAsyncTask extends AsyncTask<String, Void, AuthUser>{
    /**
     * Expects execute(url, clientRef, password). Returns the AuthUser, or null when the login
     * fails or the answer carries no token.
     */
    @Override
    protected AuthUser doInBackground(String... params) {
        try {
            return AuthJson.getAuthUser(params[0], params[1], params[2]);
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
