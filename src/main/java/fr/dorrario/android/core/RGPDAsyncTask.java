/*
 * Sends a client's consent to the server in the background while a grey overlay with a spinner
 * blocks the privacy screen. onPreExecute runs on the UI thread. It scrolls the privacy view to
 * the top and adds the overlay. doInBackground passes the client and the two string parameters to
 * CreationJson.validConsentClient. onPostExecute removes the overlay, then either opens
 * HomeActivity as a fresh task or toasts the returned text. The overlay is kept in a field so the
 * last step removes the same instance it added.
 */
package fr.dorrario.android.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.HomeActivity;
import fr.dorrario.android.jsons.CreationJson;
import fr.dorrario.android.models.Client;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

public class RGPDAsyncTask extends AsyncTask<String, Void, String> {

    private Client client;
    private ProgressBar pb;
    /**
     * Overlay created in onPreExecute and removed in onPostExecute; it is null until the task
     * starts executing.
     */
    private RelativeLayout  containerPB;

    private Activity activity;
    private Fragment fragment;


    /**
     * The activity must host createuser_privacy_scroll and createuser_privacy_container, since
     * both callbacks look them up and use them without a null check.
     */
    public RGPDAsyncTask(Activity activity, Fragment fragment, Client client) {
        this.activity = activity;
        this.fragment = fragment;
        this.client = client;
    }


    @Override
    protected void onPreExecute() {

        // Scroll up
        ScrollView scrollView = activity.findViewById(R.id.createuser_privacy_scroll);
        scrollView.fullScroll(View.FOCUS_UP);

        // Container de la popup de chargement
        RelativeLayout container = activity.findViewById(R.id.createuser_privacy_container);

        // Création de la popup (fond transparent)
        RelativeLayout.LayoutParams paramContainerPB = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Sizes the overlay to the whole screen in pixels, replacing the MATCH_PARENT values given
        // to the constructor just above.
        paramContainerPB.width = activity.getResources().getDisplayMetrics().widthPixels;
        paramContainerPB.height = activity.getResources().getDisplayMetrics().heightPixels;
        containerPB = new RelativeLayout(activity);
        containerPB.setLayoutParams(paramContainerPB);
        containerPB.bringToFront();
        // Alpha 105 of 255 gives a grey tint about 41% opaque, so the form stays faintly visible
        // behind the spinner.
        containerPB.setBackgroundColor(Color.argb(105, 105, 105, 105));
        containerPB.setClickable(true);
        // Returning true consumes every touch, so taps cannot reach the form beneath while the
        // request runs.
        containerPB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Création de la progress bar
        RelativeLayout.LayoutParams paramsPB = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout's TRUE value for a verb rule, which centres the spinner inside the
        // overlay.
        paramsPB.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        pb = new ProgressBar(activity);
        pb.setLayoutParams(paramsPB);
        pb.setIndeterminate(false);
        pb.setActivated(true);
        pb.setVisibility(View.VISIBLE);

        // Ajout de la progress bar à la popup
        containerPB.addView(pb);
        // Ajout de la popup à la page
        container.addView(containerPB);

        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        // Holds the caught exception's text on failure, so onPostExecute toasts it in the error branch.
        String res = "";
        try {
            // Both params[0] and params[1] must be passed to execute; with fewer, an
            // ArrayIndexOutOfBoundsException is thrown here and none of the catches below handle
            // it.
            res = CreationJson.validConsentClient(client, params[0], params[1]);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            res = e.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            res = e.toString();
        } catch (IOException e) {
            e.printStackTrace();
            res = e.toString();
        }
        return res;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        RelativeLayout mainContainer = activity.findViewById(R.id.createuser_privacy_container);
        // Done before the branch, so the screen is unblocked whether the consent succeeded or an
        // error is toasted.
        mainContainer.removeView(containerPB);

        // Si l'inscription s'est bien passé
        if(result.contains("entete") && result.contains("client") && result.contains("cliRef")) {
            // Reached only when the reply contains all three substrings entete, client and cliRef.
            // The two flags clear the existing task, so HomeActivity becomes its root and Back
            // cannot return to the consent form.
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // Display the error message for the user
            Toast toast = Toast.makeText(activity, result, Toast.LENGTH_LONG);
            toast.show();

        }
    }

}
