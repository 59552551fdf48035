/*
 * Saves the main mobile number off the UI thread behind a touch-blocking overlay on the account
 * screen, following the same sequence as the e-mail task. onPreExecute scrolls to the top and adds
 * the overlay to account_home_container. doInBackground sends the token, number and password
 * through ModelsJson.sendMobileNumber and remembers the number. onPostExecute removes the overlay
 * and, when the JSON reply has "ok" true, stores the number in the AppConf client and in the
 * account_home_phone field.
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
import fr.dorrario.android.components.MyEditText;
import fr.dorrario.android.jsons.ModelsJson;
import fr.dorrario.android.models.Client;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestSaveMobileNumberAsyncTask extends AsyncTask<String, Void, String>{
	
	Activity activity;
	RelativeLayout containerPB;
	ProgressBar pb;
	/**
	 * Set on the worker thread in doInBackground and read by onPostExecute on the UI thread once
	 * the request has finished.
	 */
	String mobileNumber;
	
	public RequestSaveMobileNumberAsyncTask(Activity a) {
		super();
		this.activity = a;
	}
	
	@Override
	protected void onPreExecute() {
		
		// On remonte la page
		ScrollView scroll = (ScrollView) activity.findViewById(R.id.account_home_scroll);
		scroll.fullScroll(ScrollView.FOCUS_UP);
		
		// voile de chargement qui bloque les interactions
		RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.account_home_container);
		
		// The overlay's size is forced to the display's pixel dimensions rather than left to
		// MATCH_PARENT.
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
                // Consuming every touch keeps input away from the form until onPostExecute removes
                // the overlay.
                return true;
            }
        });
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// -1 is RelativeLayout.TRUE, centring the progress bar inside the overlay.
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
		String token = params[0];
		// Expected order in params is token, mobile number, password; fewer than three values
		// makes the indexing throw.
		mobileNumber = params[1];
		String password = params[2];
		
		try {
			
			return ModelsJson.sendMobileNumber(token, mobileNumber, password);
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// A ClientProtocolException, JSONException or IOException is printed and turned into null,
		// which the null branch in onPostExecute handles.
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);


		RelativeLayout container = (RelativeLayout) activity.findViewById(R.id.account_home_container);
		// The overlay comes off first, so every return path below leaves the screen interactive.
		container.removeView(containerPB);

		System.out.println(result);

		// A null result never reaches the JSON parser; it gets the failure toast directly.
		if (result == null) {
			Toast.makeText(activity, "Impossible de sauvegarder votre numéro principal", Toast.LENGTH_LONG).show();
			return;
		}

		try {
			// If the reply is not JSON or has no "ok" key, the JSONException is only printed and
			// no toast is shown.
			JSONObject o = new JSONObject(result);
			
			// update local data
			if(o.getBoolean("ok")) {
				
				// on met à jour le singleton de conf
                Client client = AppConf.getInstance().getClient();
				// The shared AppConf client is updated in place and set back, so other readers of
				// the singleton see the new number.
				client.setMobileNumber(mobileNumber);
				AppConf.getInstance().setClient(client);
				
				// The visible phone field is overwritten only after the server has accepted the
				// number.
				fr.dorrario.android.components.MyEditText phoneET = (MyEditText) activity.findViewById(R.id.account_home_phone);
				phoneET.setText(mobileNumber);
				
				Toast.makeText(activity, "Numéro principal mis à jour", Toast.LENGTH_LONG).show();
								
			} else {
				Toast.makeText(activity, "Impossible de sauvegarder votre numéro principal", Toast.LENGTH_LONG).show();
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
