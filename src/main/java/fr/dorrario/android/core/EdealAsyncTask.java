package fr.dorrario.android.core;

import android.net.ParseException;
import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Envoie les informations pour appeler l'API edeal
 */
public class EdealAsyncTask extends AsyncTask<String, Void, JSONObject> {

    /**
     * Base of the API. The qualifications endpoint is built relative to it.
     */
    private static final String BASE_URL = AppConf.api("https://api.maisonia.example/v2/");
    private static final String EDEAL_URL = BASE_URL + "edeal/qualifications";

    /**
     * The arguments are ignored, and the request always goes to the qualifications endpoint.
     * Returns null on any network, JSON or parse error.
     */
    @Override
    protected JSONObject doInBackground(String... strings) {
        try {
            return getJsonEdeal(EDEAL_URL);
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

    /**
     * Récupère les données provenant de l'API edeal
     * @param urlAPI URL de l'API edeal
     * @return l'objet JSON contenant les données reçues
     * @throws ClientProtocolException en cas d'exception inattendue
     * @throws JSONException en cas d'exception JSON
     * @throws IOException en cas d'exception inattendue
     * @throws ParseException en cas de donné inattendue
     * @see #downloadJson(String)
     */
    public static JSONObject getJsonEdeal(String urlAPI) throws ClientProtocolException, JSONException, IOException, ParseException{
        JSONObject result;

        // Throws JSONException when the body is not a JSON object, for example an HTML error page
        // or an empty body.
        result = new JSONObject(EdealAsyncTask.downloadJson(urlAPI));

        return result;
    }

    /**
     * Envoie une requête POST à l'API edeal
     * @param urlAPI URL de l'API edeal
     * @return la réponse de l'API
     * @throws ClientProtocolException en cas d'exception inattendue
     * @throws IOException en cas d'exception inattendue
     */
    protected static String downloadJson(String urlAPI) throws ClientProtocolException, IOException {
        // Sends a POST with no body through the shared HttpClient from AppConf. The response body
        // is read whatever the HTTP status.
        HttpEntity httpEntity;
        HttpPost httpPost = new HttpPost(urlAPI);
        HttpClient httpClient = AppConf.getInstance().getHttpClient();
        HttpResponse httpResponse = httpClient.execute(httpPost);
        httpEntity = httpResponse.getEntity();

        return EntityUtils.toString(httpEntity);
    }

}
