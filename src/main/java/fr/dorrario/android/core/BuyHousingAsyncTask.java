/*
 * Sends a message as a form-encoded POST to a caller-supplied URL with a bearer token, and reports
 * the outcome to the user by toast. onPreExecute covers the R.id.container layout with a grey
 * overlay and spinner that swallows touches. doInBackground runs the request on a worker thread
 * and returns the response body, or null on failure. onPostExecute detaches that overlay, then
 * reads the body as JSON with an "ok" flag. The overlay is held in containerPB between the two
 * UI-thread callbacks, and only onPostExecute removes it.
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
import android.widget.Toast;

import fr.dorrario.android.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyHousingAsyncTask extends AsyncTask<String,Void,String>{

	Activity activity;
	ProgressBar pb;
	/**
	 * Created in onPreExecute and kept as a field so that onPostExecute removes this same view
	 * instance.
	 */
	RelativeLayout containerPB;
	String email;
	String content;
	
	public BuyHousingAsyncTask(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	protected void onPreExecute() {
		
		RelativeLayout parentLayout = (RelativeLayout)activity.findViewById(R.id.container);
		LayoutParams rlp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Sizes the overlay to the full display in pixels, replacing the MATCH_PARENT values just
		// passed, e.g. 1080 by 1920 on a screen of that size.
		rlp.width = activity.getResources().getDisplayMetrics().widthPixels;
		rlp.height = activity.getResources().getDisplayMetrics().heightPixels;
		containerPB = new RelativeLayout(activity);
		containerPB.setLayoutParams(rlp);
		containerPB.bringToFront();
		// Alpha 105 of 255 gives a grey about 41% opaque, so the screen stays visible behind it.
		containerPB.setBackgroundColor(Color.argb(105, 105, 105, 105));
		containerPB.setClickable(true);  
		// Returning true consumes every touch, so taps do not reach the views underneath while the
		// request runs.
		containerPB.setOnTouchListener(new OnTouchListener() {
		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		        return true; 
		    }
		});
		
		LayoutParams rl = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rl.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		pb = new ProgressBar(activity);
		pb.setLayoutParams(rl);
		pb.setIndeterminate(false);
		pb.setActivated(true);
		pb.setVisibility(View.VISIBLE);
		
		containerPB.addView(pb);
		// Added as the last child, so it is drawn above the container's existing children.
		parentLayout.addView(containerPB);
		
		super.onPreExecute();
	}
	
	@Override
	protected String doInBackground(String... params) {
		// Needs at least five parameters: index 0 is the URL, 1 the email, 2 the message text and
		// 4 the token; fewer throws ArrayIndexOutOfBoundsException on the worker thread.
		String url = params[0];
		String token = params[4];
		email = params[1];
		content = params[2];
		
		HttpPost post = null;
		HttpResponse response = null;
		HttpEntity entity = null;
		try {
			post = new HttpPost(url);
			post.setHeader("Authorization", "Bearer " + token);
			List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
			// Only the message text is posted, as the single form field "message".
			urlParameters.add(new BasicNameValuePair("message", content)); 
			post.setEntity(new UrlEncodedFormEntity(urlParameters));
			response = AppConf.getInstance().getHttpClient().execute(post);
			entity = response.getEntity();
			
			return EntityUtils.toString(entity);
			
		} catch (ClientProtocolException e) {
			// ClientProtocolException is a subclass of IOException, so it must be caught first or
			// the code would not compile; both paths fall through to return null.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// Looks up the same container as onPreExecute so the overlay is gone before any toast
		// appears.
		RelativeLayout parentLayout = (RelativeLayout)activity.findViewById(R.id.container);
		parentLayout.removeView(containerPB);
		
		// Null means the request threw in doInBackground; an empty body is treated the same way.
		if (result == null || result.isEmpty()) {
			Toast.makeText(activity, "Impossible d'envoyer votre demande", Toast.LENGTH_LONG).show();
			return;
		}
		

		try {
			JSONObject jobj = new JSONObject(result);
			// A missing or non-boolean "ok" throws JSONException, and then the catch below shows
			// the failure toast.
			if (jobj.getBoolean("ok")) {
				Toast.makeText(activity, "Demande réussie", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(activity, "Un problème est survenu", Toast.LENGTH_LONG).show();
			} 
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(activity, "Un problème est survenu", Toast.LENGTH_LONG).show();
		}
		
	}
	
	
}
