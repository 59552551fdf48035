/*
 * Sends the client's list of phones off the UI thread while a touch-blocking overlay covers the
 * account screen. The list comes from the constructor and the auth token from params[0]; both go
 * to ModelsJson.sendPhones. onPostExecute removes the overlay and decides success by searching the
 * raw reply for the text "succeed", without parsing it as JSON.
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
import fr.dorrario.android.jsons.ModelsJson;
import fr.dorrario.android.models.ClientPhone;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

public class RequestSavePhonesAsyncTask extends AsyncTask<String, Void, String>{
	
	Activity activity;
	RelativeLayout containerPB;
	ProgressBar pb;
	/**
	 * Held from construction until doInBackground hands it to sendPhones; the task only passes the
	 * list on.
	 */
	List<ClientPhone> phones;
	
	public RequestSavePhonesAsyncTask(Activity a, List<ClientPhone> phones) {
		super();
		this.activity = a;
		this.phones = phones;
	}
	
	@Override
	protected void onPreExecute() {
		
		// On remonte la page
		ScrollView scroll = (ScrollView) activity.findViewById(R.id.account_home_scroll);
		scroll.fullScroll(ScrollView.FOCUS_UP);
		
		// voile de chargement qui bloque les interactions
		RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.account_home_container);
		
		// The overlay is given the display's pixel size instead of MATCH_PARENT so it covers the
		// full screen.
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
                // Returning true consumes each touch so the form underneath cannot be used during
                // the upload.
                return true;
            }
        });
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// -1 is RelativeLayout.TRUE, placing the progress bar in the centre of the overlay.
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
		// Only the first parameter is used; extra values are ignored.
		String token = params[0];
		
		try {
			
			return ModelsJson.sendPhones(token, phones);
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Network and JSON errors are printed and become null, which onPostExecute treats as a
		// failure.
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);


		RelativeLayout container = (RelativeLayout) activity.findViewById(R.id.account_home_container);
		container.removeView(containerPB);
		System.out.println(result);

		
		// Success is a plain substring test: a reply such as {"status":"succeed"} passes, while
		// null or any text without that word shows the failure toast.
		if(result != null && result.contains("succeed")){
			Toast.makeText(activity, "Numéro mis à jour", Toast.LENGTH_LONG).show();			
		} else {
			Toast.makeText(activity, "Impossible de sauvegarder votre numéro", Toast.LENGTH_LONG).show();
		}
	}

}
