/*
 * Asks the server to send a client PDF by e-mail, with no overlay or progress display.
 * doInBackground builds the URL from the client's reference and the file name in params[0], takes
 * the token from AppConf and issues an authenticated GET through sendRequest. onPostExecute parses
 * the reply and shows a success toast only when "ok" is true; error replies, text that is not JSON
 * and a missing "ok" all show the error toast.
 */
package fr.dorrario.android.core;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SendDocumentAsyncTack extends AsyncTask<String, Void, String> {

    RelativeLayout containerPB;
    ProgressBar pb;

    /**
     * Computed by the field initializer each time a task is created, before the constructor body
     * runs.
     */
    private final String PDF_URL = AppConf.api("https://api.service.example/v2/clients/");

    Activity activity;

    /**
     * Leaves activity null; getToken_2 and the toasts in onPostExecute receive that null.
     */
    public SendDocumentAsyncTack() {
        super();
    }

    public SendDocumentAsyncTack(Activity a) {
        super();
        this.activity = a;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params)
    {
        String filename = params[0];
        // Example: reference 42 and file name a.pdf give PDF_URL + "42/pdf/a.pdf"; the file name
        // is appended as given, without encoding.
        String url = PDF_URL + AppConf.getInstance().getClient().getRefFoy() + "/pdf/" + filename;
        // The token comes from AppConf using the activity, not from params.
        String auth_token = AppConf.getInstance().getToken_2(activity);

        try
        {
            return sendRequest(url, auth_token);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            // This message is not JSON, so onPostExecute takes the JSONException path and shows the
            // error toast.
            return "Erreur lors de la demande d'envoi par mail.";
        } catch (IOException e) {
            e.printStackTrace();
            return "Erreur lors de la demande d'envoi par mail.";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        try {
            // The catch below is reached both for the error text returned by doInBackground and
            // for a JSON reply without "ok".
            JSONObject o = new JSONObject(result);
            if(o.getBoolean("ok")){
                Toast.makeText(activity, "Demande réussie", Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(activity, "Une erreur est survenue", Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Une erreur est survenue", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the body whatever the HTTP status; it is protected, so a subclass can override how
     * the request is sent.
     */
    protected String sendRequest(String url, String auth_token) throws ClientProtocolException, IOException {
        HttpGet httpget = new HttpGet(url);
        httpget.setHeader("Authorization", "Bearer "+auth_token);

        HttpResponse response = AppConf.getInstance().getHttpClient().execute(httpget);
        return EntityUtils.toString(response.getEntity());
    }
}
