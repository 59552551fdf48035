/*
 * Sends the user's notification settings to the API on a background thread and, on success, copies
 * them into the cached Client. onPreExecute covers the current screen with a touch-blocking
 * overlay and spinner. doInBackground posts clientParams with the first argument through
 * ModelsJson.sendParams. onPostExecute removes the overlay and picks a toast from the server
 * reply. The task works on either of two screens, chosen by which scroll view and container ids
 * exist in the activity.
 */
package fr.dorrario.android.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import fr.dorrario.android.R;
import fr.dorrario.android.classes.ClientParameters;
import fr.dorrario.android.jsons.ModelsJson;
import fr.dorrario.android.models.Client;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

/**
 * Envoie à l'API les informations liées aux paramètres de l'utilisateur
 */
public class ParameterAsyncTask extends AsyncTask<String, Void, String> {

    private Activity activity;
    /**
     * Settings to send; on success they are also the source of the values copied into the cached
     * Client.
     */
    private ClientParameters clientParams;
    private ProgressBar pb;
    /**
     * Container the overlay was added to, kept so onPostExecute removes it from the same parent
     * whichever screen is shown.
     */
    private RelativeLayout container;

    private RelativeLayout containerPB;

    /**
     * Constructeur
     */
    public ParameterAsyncTask(Activity activity, ClientParameters clientParams) {
        super();

        this.activity = activity;
        this.clientParams = clientParams;
    }

    @Override
    protected void onPreExecute() {
        ScrollView scrollView = (ScrollView) this.activity.findViewById(R.id.parameter_home_scroll);

        // When the settings scroll view is absent, the document scroll view is used instead; if
        // neither exists, this throws NullPointerException.
        if (scrollView != null){
            (scrollView).fullScroll(View.FOCUS_UP);
        }
        else {
            (((ScrollView) this.activity.findViewById(R.id.document_scrollview))).fullScroll(View.FOCUS_UP);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        // The screen size in pixels replaces FILL_PARENT so the overlay covers the whole display.
        // Alpha 105 of 255 below makes it a translucent grey.
        params.width = this.activity.getResources().getDisplayMetrics().widthPixels;
        params.height = this.activity.getResources().getDisplayMetrics().heightPixels;
        this.containerPB = new RelativeLayout(this.activity);
        this.containerPB.setLayoutParams(params);
        this.containerPB.bringToFront();
        this.containerPB.setBackgroundColor(Color.argb(105, 105, 105, 105));
        this.containerPB.setClickable(true);
        this.containerPB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes every touch so the settings can't be changed while the request runs.
                return true;
            }
        });

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, so this centres the spinner in the overlay.
        params2.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        this.pb = new ProgressBar(this.activity);
        this.pb.setLayoutParams(params2);
        this.pb.setIndeterminate(false);
        this.pb.setActivated(true);
        this.pb.setVisibility(View.VISIBLE);
        this.containerPB.addView(this.pb);

        this.container = (RelativeLayout) this.activity.findViewById(R.id.parameter_home_container);
        // Same fallback as for the scroll view: the settings container first, otherwise the
        // document container.
        if (this.container != null)
            this.container.addView(this.containerPB);
        else {
            this.container = (RelativeLayout) this.activity.findViewById(R.id.document_container);
            this.container.addView(this.containerPB);
        }

        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        String result;
        try {
            // params[0] is passed to sendParams along with the settings, and the server's reply
            // string becomes the result.
            result = ModelsJson.sendParams(this.clientParams, params[0]);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        System.out.println(result);

        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        // The overlay is removed before any toast, so the screen becomes usable again whatever the
        // reply.
        if (this.container != null)
            this.container.removeView(this.containerPB);
        // Null means a network or JSON error, while an empty string means the server answered with
        // no body.
        if (s == null){
            Toast.makeText(this.activity, "Une erreur est survenue", Toast.LENGTH_LONG).show();
            return;
        }
        else if (s.isEmpty()){
            Toast.makeText(this.activity, "Il semble impossible de sauvegarder vos paramètres", Toast.LENGTH_LONG).show();
            return;
        }

        else if (s.trim().equals("0") || s.contains("update")){
            // Success is a reply of "0" after trimming, or any reply containing "update"; for
            // example "0\n" matches. The settings are copied into the AppConf Client and stored
            // back. Any other reply shows the failure toast and changes nothing.
            Client account = AppConf.getInstance().getClient();
            account.setHasFileInfoWorkFromEmail(this.clientParams.getHasFileInfoWorkFromEmail());
            account.setHasFileInfoWorkFromNotif(this.clientParams.getHasFileInfoWorkFromNotif());
            account.setHasMaturityNoticeFromEmail(this.clientParams.getHasMaturityNoticeFromEmail());
            account.setHasMaturityNoticeFromNotif(this.clientParams.getHasMaturityNoticeFromNotif());
            account.setHasOfferHousingSellFromEmail(this.clientParams.getHasOfferHousingSellFromEmail());
            account.setHasOfferHousingSellFromNotif(this.clientParams.getHasOfferHousingSellFromNotif());
            account.setHasSurveySLSFromEmail(this.clientParams.getHasSurveySLSFromEmail());

            AppConf.getInstance().setClient(account);
            Toast.makeText(this.activity, "Mise à jour des notifications", Toast.LENGTH_LONG).show();
        }
        else
            Toast.makeText(this.activity, "Il semble impossible de sauvegarder vos paramètres", Toast.LENGTH_LONG).show();
    }
}
