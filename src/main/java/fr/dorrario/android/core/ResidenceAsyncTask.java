package fr.dorrario.android.core;

import android.os.AsyncTask;

import fr.dorrario.android.jsons.ModelsJson;
import fr.dorrario.android.models.Residence;

import java.io.IOException;
import java.text.ParseException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

/**
 *  Appelle l'API pour récuperer la résidence
 */
public class ResidenceAsyncTask extends AsyncTask<String, Void, Residence>{
    /**
     * Expects execute(url, token), or execute(url) when the token is already in the URL as the
     * token query parameter. Returns null on failure.
     */
    @Override
    protected Residence doInBackground(String... params) {
        try {
            // Without a second parameter the token travels in the URL only.
            String token = params.length > 1 ? params[1] : null;
            return ModelsJson.getResidence(params[0], token);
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
