/*
 * Submits a new client's registration in the background while a touch-blocking grey overlay covers
 * the privacy screen. onPreExecute scrolls R.id.createuser_privacy_scroll to the top and adds the
 * overlay to R.id.createuser_privacy_container. doInBackground passes the stored Client and two
 * string parameters to CreationJson.addClient. onPostExecute removes the overlay and decides
 * success by looking for three substrings in the returned text. On success it hands the client and
 * the raw response to CreateUserActivity; otherwise it shows the text as a toast.
 */
package fr.dorrario.android.core;

import android.app.Activity;
import android.app.Fragment;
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
import fr.dorrario.android.activities.CreateUserActivity;
import fr.dorrario.android.jsons.CreationJson;
import fr.dorrario.android.models.Client;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

public class CreateUserAsyncTask extends AsyncTask<String, Void, String>{
	
	private Fragment fragment;
	private Activity activity;
	
	/**
	 * Set at construction and used for both the request and the success callback, so the activity
	 * receives the same object that was submitted.
	 */
	private Client client;
	
	private ProgressBar pb;
	private RelativeLayout containerPB;
	
	public CreateUserAsyncTask(Activity activity, Fragment fragment, Client client) {
		this.activity  = activity;
		this.fragment = fragment;
		this.client = client;

	}
	
	@Override
	protected void onPreExecute() {
		ScrollView sv = (ScrollView)activity.findViewById(R.id.createuser_privacy_scroll);
		// Scrolls the privacy view back to its top before the overlay is added.
		sv.fullScroll(View.FOCUS_UP);
		
		RelativeLayout parentLayout = (RelativeLayout)activity.findViewById(R.id.createuser_privacy_container);
		LayoutParams rlp = new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Full display size in pixels, replacing the MATCH_PARENT values given to the constructor.
		rlp.width = activity.getResources().getDisplayMetrics().widthPixels;
		rlp.height = activity.getResources().getDisplayMetrics().heightPixels;
		containerPB = new RelativeLayout(activity);
		containerPB.setLayoutParams(rlp);
		containerPB.bringToFront();
		containerPB.setBackgroundColor(Color.argb(105, 105, 105, 105));
		containerPB.setClickable(true);  
		// Consuming every touch keeps the user from interacting with the form beneath while the
		// request runs.
		containerPB.setOnTouchListener(new OnTouchListener() {
		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		        return true; 
		    }
		});
		
		LayoutParams rl = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rl.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		pb = new ProgressBar(activity);
		pb.setLayoutParams(rl);
		pb.setIndeterminate(false);
		pb.setActivated(true);
		pb.setVisibility(View.VISIBLE);
		
		containerPB.addView(pb);
		parentLayout.addView(containerPB);
		
		super.onPreExecute();
	}
	
	@Override
	protected String doInBackground(String... params) {
		String error = "";
		try {
			// params[0] and params[1] are forwarded unchanged, so the task must be executed with
			// at least two parameters.
			return CreationJson.addClient(client, params[0], params[1]);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			error = e.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			error = e.toString();
		} catch (IOException e) {
			e.printStackTrace();
			error = e.toString();
		}
		// Never null, so the contains() checks in onPostExecute do not throw. It fails
		// them and the error text is shown in the toast.
		return error;
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		RelativeLayout parentLayout = (RelativeLayout)activity.findViewById(R.id.createuser_privacy_container);
		parentLayout.removeView(containerPB);
		
		// Success is judged by plain substring matching, not by parsing: any text containing all
		// of "entete", "client" and "cliRef" passes.
		if (result.contains("entete") && result.contains("client") && result.contains("cliRef")) {
			// create user ok
			if (activity instanceof CreateUserActivity) {
				((CreateUserActivity)activity).onClickValidateButtonPrivacy(client, result);
			}
		} else {
			// an error occured, display error
			Toast.makeText(activity, result, Toast.LENGTH_LONG).show();
		}
	}
	
}
