/*
 * Fetches a JSON object from the numeros-utiles endpoint built on BASE_URL, off the UI thread.
 * doInBackground delegates the request to EdealAsyncTask.getJsonEdeal and returns null when one of
 * the four caught exceptions is thrown. The class's own static getJsonEdeal sends a bodiless POST
 * through the shared HTTP client from AppConf and parses the response text with JSONObject.
 */
package fr.dorrario.android.core;

import android.net.ParseException;
import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactNumbersAsyncTask extends AsyncTask<String, Void, JSONObject> {

	private static final String BASE_URL = AppConf.api("https://api.residence-services.example/v2/");
	private static final String NUM_USEFULL_URL = BASE_URL + "infos/numeros-utiles";

	@Override
	protected JSONObject doInBackground(String... params) {
		try {
			return EdealAsyncTask.getJsonEdeal(NUM_USEFULL_URL);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static JSONObject getJsonEdeal(final String url)
			throws ClientProtocolException, JSONException, IOException,
			ParseException {
		// Throws JSONException when the body is not a JSON object, e.g. an HTML error page.
		return new JSONObject(downloadJson(url));
	}

	protected static String downloadJson(final String url)
			throws ClientProtocolException, IOException {
		HttpPost post = new HttpPost(url);
		return EntityUtils.toString(AppConf.getInstance().getHttpClient().execute(post).getEntity());
	}
	
}
