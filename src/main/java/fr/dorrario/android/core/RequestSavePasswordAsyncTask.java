/*
 * Changes the account password off the UI thread behind a touch-blocking overlay on the account
 * screen. The constructor captures the old and new passwords, a token and the closeWindow flag;
 * doInBackground takes only the auth token from params and passes all of them to
 * ModelsJson.sendPassword. onPostExecute removes the overlay and reads the JSON reply. On success,
 * closeWindow either shows a dialog that finishes the activity, or clears the preferences file
 * named after the household reference and shows a toast.
 */
package fr.dorrario.android.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.jsons.ModelsJson;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestSavePasswordAsyncTask extends AsyncTask<String, Void, String>{
	
	Activity activity;
	RelativeLayout containerPB;
	ProgressBar pb;
	String password;
	String oldPass;
	/**
	 * Passed to sendPassword alongside the auth token from params[0]; the two are separate values.
	 */
	String token;
	/**
	 * Unboxed in onPostExecute, so it must be non-null when the server reports success.
	 */
	Boolean closeWindow;
	
	public RequestSavePasswordAsyncTask(Activity a, String oldPass, String password, String token, Boolean closeWindow) {
		super();
		this.activity = a;
		this.password = password;
		this.oldPass = oldPass;
		this.token = token;
		this.closeWindow = closeWindow;
	}
	
	@Override
	protected void onPreExecute() {
		
		// On remonte la page
		ScrollView scroll = (ScrollView) activity.findViewById(R.id.account_home_scroll);
		scroll.fullScroll(ScrollView.FOCUS_UP);
		
		// voile de chargement qui bloque les interactions
		RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.account_home_container);
		
		// Width and height are replaced by the display's pixel size, so the overlay spans the
		// whole screen.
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
                // Swallowing every touch event stops input from reaching the form beneath while
                // the request is pending.
                return true;
            }
        });
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// -1 is RelativeLayout.TRUE, which centres the progress bar.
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
		// Only params[0] is read; the passwords and the other token come from the constructor.
		String authToken = params[0];

		try
        {
			return ModelsJson.sendPassword(authToken, oldPass, password, token);
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Any exception from sendPassword is printed and yields null, handled by the null check in
		// onPostExecute.
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);


		RelativeLayout container = (RelativeLayout) activity.findViewById(R.id.account_home_container);
		// The overlay is removed before any branch runs, so it never stays on screen after the
		// task completes.
		container.removeView(containerPB);
		
		if (result == null) {
			Toast.makeText(activity, "Impossible de sauvegarder votre mot de passe", Toast.LENGTH_LONG).show();
			return;
		}
		
		try {
			JSONObject o = new JSONObject(result);
			
			// update local data
			if(o.getBoolean("ok")){

				// Selects what happens after a successful change: a confirming dialog that closes
				// the screen, or staying on the screen with stored preferences cleared.
				if (closeWindow) {
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setMessage("Merci, vous devez maintenant vous reconnecter avec votre nouveau mot de passe.");
					// Because the dialog is cancelable, dismissing it with Back skips onClick and
					// leaves the activity open.
					builder.setCancelable(true);
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
							// Runs only when the user presses OK; it finishes the current
							// activity, which is the one passed to the constructor.
							activity.finish();
						}
					});

					builder.create().show();
				} else {

					// Writes a shared static; anything reading this key afterwards sees the
					// household reference the login saved the password under.
					BaseActivity.REFERENCE_CLIENT_VALUE_KEY = String.valueOf(AppConf.getInstance().getAuthUser().getReffoyer());

					// Opens the private preferences file named by that reference and removes every
					// entry; apply() commits the clearing asynchronously.
					SharedPreferences dyn_defaultPrefs2 = activity.getSharedPreferences(BaseActivity.REFERENCE_CLIENT_VALUE_KEY, Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = dyn_defaultPrefs2.edit();
					editor.clear();
					editor.apply();

					Toast.makeText(activity, "Mot de passe mis à jour", Toast.LENGTH_LONG).show();

				}
								
			} else {
				Toast.makeText(activity, "Impossible de sauvegarder votre mot de passe", Toast.LENGTH_LONG).show();
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			// Also covers a reply that parses but has no "ok" key, since getBoolean throws
			// JSONException for it.
			Toast.makeText(activity, "Impossible de sauvegarder votre mot de passe", Toast.LENGTH_LONG).show();
		}
	}

}
