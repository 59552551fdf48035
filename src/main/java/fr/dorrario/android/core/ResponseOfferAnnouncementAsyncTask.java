/*
 * Posts a reply to an announcement as a form with a comment, contact mode and preferred day and
 * time slot, building the HTTP request itself instead of going through ModelsJson. onPreExecute
 * scrolls owner_interesting_announcement_scroll to the top if the layout contains it and adds a
 * touch-blocking overlay to owner_interesting_announcement_container. doInBackground posts through
 * the shared AppConf HttpClient with a bearer token and returns the response body. onPostExecute
 * removes the overlay and toasts according to the "ok" flag of the JSON reply.
 */
package fr.dorrario.android.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.Toast;

import fr.dorrario.android.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseOfferAnnouncementAsyncTask extends AsyncTask<String, Void, String>{
	
	Activity activity;
	private RelativeLayout containerPB;
	private ProgressBar pb;
	
	/**
	 * Leaves activity null; onPreExecute and onPostExecute both read it.
	 */
	public ResponseOfferAnnouncementAsyncTask() {
		super();
	}	
	
	public ResponseOfferAnnouncementAsyncTask(Activity a) {
		super();
		this.activity = a;
	}
	
	@Override
	protected void onPreExecute() {
		
		// On remonte la page
		ScrollView v = (ScrollView) activity.findViewById(R.id.owner_interesting_announcement_scroll);
		// The scroll view is optional: the scroll happens only if the current layout contains it,
		// while the container below is used unchecked.
		if(v != null)
			v.fullScroll(ScrollView.FOCUS_UP);
		
		// voile de chargement qui bloque les interactions
		RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.owner_interesting_announcement_container);
		
		// The display's pixel width and height replace MATCH_PARENT so the overlay fills the
		// screen.
		LayoutParams paramsContainerPB = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		paramsContainerPB.width = activity.getResources().getDisplayMetrics().widthPixels;
		paramsContainerPB.height = activity.getResources().getDisplayMetrics().heightPixels;
		containerPB = new RelativeLayout(activity);
		containerPB.setLayoutParams(paramsContainerPB);
		containerPB.bringToFront();
		containerPB.setBackgroundColor(Color.argb(105, 105, 105, 105));
		
		containerPB.setClickable(true);
		containerPB.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch( View v, MotionEvent event )
            {
                // Consumes every touch so the form cannot be resubmitted while the request is
                // running.
                return true;
            }
        });
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// -1 is RelativeLayout.TRUE, centring the progress bar.
		params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		pb = new ProgressBar(activity);
		pb.setLayoutParams(params);
		pb.setIndeterminate(false);
		pb.setActivated(true);
		pb.setVisibility(View.VISIBLE);
		
		containerPB.addView(pb);
		
		layout.addView(containerPB);

		super.onPreExecute();
	}

	@Override
	protected String doInBackground(String... params)
	{
		// params must hold six values in the order url, comment, contact mode, day preference,
		// time preference, auth token.
		String url = params[0];
		String commentaire =params[1];
		String contact_mode =params[2];
		String pref_jour =params[3];
		String pref_horaire =params[4];
		String auth_token = params[5];
		
		try
        {
			HttpPost httppost = new HttpPost(url);
			// The token is sent as a bearer credential in the Authorization header.
			httppost.setHeader("Authorization", "Bearer "+auth_token);
			
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("commentaire", commentaire));
			nameValuePairs.add(new BasicNameValuePair("contact_mode", contact_mode));
			nameValuePairs.add(new BasicNameValuePair("pref_jour", pref_jour));
			nameValuePairs.add(new BasicNameValuePair("pref_horaire", pref_horaire));
			// The four fields are sent as a URL-encoded form body; the URL and token stay out of
			// the body.
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Uses the HttpClient held by AppConf, so this request shares that client's
			// configuration and connection state with other calls.
			HttpResponse response = AppConf.getInstance().getHttpClient().execute(httppost);
			// The body is returned whatever the HTTP status; onPostExecute judges success only
			// from the JSON "ok" flag.
			return EntityUtils.toString(response.getEntity());
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Only protocol and I/O errors are caught; either one makes the result null.
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);


		RelativeLayout container = (RelativeLayout) activity.findViewById(R.id.owner_interesting_announcement_container);
		container.removeView(containerPB);

		
		System.out.println(result);
		
		// A null result means the request failed before any reply was read, so the send-failure
		// toast is shown without parsing.
		if(result == null) {
			Toast.makeText(activity, "Impossible d'envoyer votre demande", Toast.LENGTH_LONG).show();
			return;
		}
		
		try {
			JSONObject o = new JSONObject(result);
			if(o.getBoolean("ok")){
				Toast.makeText(activity, "Demande réussie", Toast.LENGTH_LONG).show();
				
			} else {
				Toast.makeText(activity, "Un problème est survenu", Toast.LENGTH_LONG).show();
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
