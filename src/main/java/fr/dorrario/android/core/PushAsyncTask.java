package fr.dorrario.android.core;

import android.app.Activity;
import android.os.AsyncTask;

import fr.dorrario.android.jsons.CreationJson;
import fr.dorrario.android.models.Client;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;

/**
 *  Envoie à l'API l'identifiant d'enregistrement push de l'appareil
 */
public class PushAsyncTask extends AsyncTask<String, Void, String>{

    Activity activity;

    public PushAsyncTask(Activity a) {
        super();
        this.activity = a;
    }

    /**
     * Expects execute(url, registerId, device, token). Posts {"mobile_os", "reg_id"} as JSON and
     * returns the answer, or null on failure.
     */
    @Override
    protected String doInBackground(String... params) {
        String url = params[0];
        String token = params[3];

        // The notification JSON is built from a client holding only these two values.
        Client client = new Client();
        client.setRegId(params[1]);
        client.setMobileOs(params[2]);

        try {
            HttpPost request = new HttpPost(url);
            request.setHeader("Authorization", "Bearer " + token);

            StringEntity se = new StringEntity(CreationJson.createNotificationClientJson(client));
            se.setContentType(new BasicHeader("Content-Type", "application/json"));

            request.setEntity(se);
            request.setHeader("Accept", "application/json");
            request.setHeader("Content-type", "application/json");
            return EntityUtils.toString(AppConf.getInstance().getHttpClient().execute(request).getEntity());
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
