/*
 * Saves a new e-mail address off the UI thread while a translucent overlay blocks touches on the
 * account screen. onPreExecute scrolls account_home_scroll to the top and adds the overlay to
 * account_home_container. doInBackground sends the token, e-mail and password through
 * ModelsJson.sendEmail and keeps the e-mail in a field. onPostExecute removes the overlay and
 * parses the JSON reply; when "ok" is true, it writes the e-mail into the AppConf client and into
 * the account_home_email field.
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

public class RequestSaveEmailAsyncTask extends AsyncTask<String, Void, String>{
	
	Activity activity;
	RelativeLayout containerPB;
	ProgressBar pb;
	/**
	 * Written in doInBackground and read in onPostExecute, which AsyncTask runs afterwards on the
	 * UI thread, so the callback sees the address that was sent.
	 */
	String email;
	
	public RequestSaveEmailAsyncTask(Activity a) {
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
		
		// The MATCH_PARENT values are overwritten just below by the display's pixel width and
		// height, so the overlay gets a fixed full-screen size.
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
                // Returning true consumes every touch event, so no gesture reaches the views
                // underneath while the request runs.
                return true;
            }
        });
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// -1 is the value of RelativeLayout.TRUE, so the progress bar is centred in the overlay.
		params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		pb = new ProgressBar(activity);
		pb.setLayoutParams(params);
		pb.setIndeterminate(false);
		pb.setActivated(true);
		pb.setVisibility(View.VISIBLE);
		
		containerPB.addView(pb);
		
		// Added as the container's last child, so it draws above the other children already in the
		// container.
		layout.addView(containerPB);

		super.onPreExecute();
	}

	@Override
	protected String doInBackground(String... params)
	{
		// params must hold at least three values in the order token, e-mail, password; with fewer,
		// indexing throws on the worker thread.
		String token = params[0];
		email = params[1];
		String password = params[2];
		
		try {
			
			return ModelsJson.sendEmail(token, email, password);
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Any network or JSON failure is printed and becomes a null result, which onPostExecute
		// reports with the failure toast.
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);


		RelativeLayout container = (RelativeLayout) activity.findViewById(R.id.account_home_container);
		// The overlay is removed before the result is examined, so the screen is usable again on
		// success and on failure alike.
		container.removeView(containerPB);
		
		// A null or non-JSON result throws inside this block and the catch-all reports it with the
		// failure toast.
		try {
			JSONObject o = new JSONObject(result);
			
			// update local data
			if(o.getBoolean("ok")){

				// on met à jour le singleton de conf
				Client client = AppConf.getInstance().getClient();
				// Uses the e-mail captured in doInBackground, not the field's text, so the stored
				// value is exactly what the server accepted.
				client.setEmail(email);
				AppConf.getInstance().setClient(client);
				
				fr.dorrario.android.components.MyEditText emailET = (MyEditText) activity.findViewById(R.id.account_home_email);
				emailET.setText(email);
				
				Toast.makeText(activity, "E-mail mis à jour", Toast.LENGTH_LONG).show();
								
			} else {
				// Reached when the reply parses but "ok" is false; a reply without "ok" throws
				// instead and lands in the catch below.
				Toast.makeText(activity, "Impossible de sauvegarder votre e-mail", Toast.LENGTH_LONG).show();
			}
			
		} catch (Throwable t) {
			t.printStackTrace();
			Toast.makeText(activity, "Impossible de sauvegarder votre e-mail", Toast.LENGTH_LONG).show();
		}
	}

}
