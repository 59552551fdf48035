/*
 * Calls a server URL with an authenticated GET and reports in a toast whether the server accepted
 * the mailing request. onPreExecute scrolls the document screen to the top if it can and lays a
 * grey overlay with a spinner over it. doInBackground delegates to sendRequest with the URL and
 * token from execute. onPostExecute removes the overlay, prints the raw reply and decides between
 * success and error from the JSON field ok. Network errors become a non-JSON French message, which
 * ends in the generic error toast.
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

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestMaturityNoticeAsyncTask extends AsyncTask<String, Void, String> {

    RelativeLayout containerPB;
    ProgressBar pb;

    Activity activity;

    /**
     * The activity must include document_container. The document_scrollview lookup tolerates
     * absence.
     */
    public RequestMaturityNoticeAsyncTask(Activity act) {
        this.activity = act;
    }

    @Override
    protected void onPreExecute() {

        // Scroll up
        ScrollView scroll = activity.findViewById(R.id.document_scrollview);
        // The scroll view is optional in the hosting layout, hence the null check; the container
        // below is not checked.
        if(scroll != null)
            scroll.fullScroll(View.FOCUS_UP);

        RelativeLayout container = activity.findViewById(R.id.document_container);
        RelativeLayout.LayoutParams paramContainerPB = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Full-screen pixel size set explicitly, replacing the MATCH_PARENT values passed above.
        paramContainerPB.width = activity.getResources().getDisplayMetrics().widthPixels;
        paramContainerPB.height = activity.getResources().getDisplayMetrics().heightPixels;
        containerPB = new RelativeLayout(activity);
        containerPB.setLayoutParams(paramContainerPB);
        containerPB.bringToFront();
        // Alpha 105 of 255 is roughly 41% opacity, a translucent grey.
        containerPB.setBackgroundColor(Color.argb(105, 105, 105, 105));
        containerPB.setClickable(true);
        // Swallows every touch so the screen underneath is inert while the request is in flight.
        containerPB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        RelativeLayout.LayoutParams paramsPB = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 stands for RelativeLayout's TRUE, centring the spinner within the overlay.
        paramsPB.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        pb = new ProgressBar(activity);
        pb.setLayoutParams(paramsPB);
        pb.setIndeterminate(false);
        pb.setActivated(true);
        pb.setVisibility(View.VISIBLE);

        containerPB.addView(pb);
        container.addView(containerPB);

        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // Expects the URL at params[0] and the bearer token at params[1].
            return sendRequest(params[0], params[1]);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            // Not JSON, so the parse in onPostExecute fails and the generic error toast is shown
            // for network errors.
            return "Erreur lors de la demande d'envoi par mail.";
        } catch (IOException e) {
            e.printStackTrace();
            return "Erreur lors de la demande d'envoi par mail.";
        }

    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        RelativeLayout mainContainer = activity.findViewById(R.id.document_container);
        // Removed before parsing, so every outcome below leaves the screen usable.
        mainContainer.removeView(containerPB);

        // Prints the raw reply to standard output, which Android routes to logcat.
        System.out.println(result);

        try {
            JSONObject json = new JSONObject(result);
            // A missing or non-boolean "ok" throws JSONException, which is logged; the user
            // then sees the generic error toast.
            boolean request = json.getBoolean("ok");
            // A server ok of false gets the same wording as the catch below.
            if(!request) {
                Toast toast = Toast.makeText(activity, "Une erreur est survenue", Toast.LENGTH_LONG);
                toast.show();
            } else {
                Toast toast = Toast.makeText(activity, "Envoi réussi", Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(activity, "Une erreur est survenue", Toast.LENGTH_LONG);
            toast.show();
        }


    }

    /**
     * Sets the token as a Bearer Authorization header, executes through AppConf's shared HTTP
     * client and returns the body text without looking at the status code.
     */
    protected String sendRequest(String url, String token) throws ClientProtocolException, IOException {
        HttpGet post = new HttpGet(url);

        post.setHeader("Authorization", "Bearer " + token);

        // Execute HTTP Get Request
        HttpResponse response = AppConf.getInstance().getHttpClient().execute(post);
        // EntityUtils.toString uses the Content-Type charset, or ISO-8859-1 when the reply names
        // none.
        HttpEntity respEntity = response.getEntity();

        // Transform response to String
        return EntityUtils.toString(respEntity);
    }
}
