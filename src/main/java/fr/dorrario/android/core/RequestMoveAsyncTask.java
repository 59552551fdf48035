/*
 * Posts a date and a message as a URL-encoded form with a bearer token, while a touch-blocking
 * overlay covers the agency screen. doInBackground takes url, date, comment and token in that
 * order from execute. It sends them through AppConf's shared HTTP client and returns the body, or
 * null on a network failure. onPostExecute removes the overlay and toasts success only when the
 * reply is JSON whose ok is true. A null result, an ok of false and an unparsable body all produce
 * the same failure message.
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

public class RequestMoveAsyncTask extends AsyncTask<String, Void, String> {

    RelativeLayout containerPB;
    ProgressBar pb;

    Activity activity;

    /**
     * The activity must contain approach_agency_scroll and approach_agency_container; both are
     * used without null checks.
     */
    public RequestMoveAsyncTask(Activity act) {
        this.activity = act;
    }

    @Override
    protected void onPreExecute() {

        // Scroll up
        ScrollView scroll = activity.findViewById(R.id.approach_agency_scroll);
        // Unlike the document tasks, this lookup has no null check, so the scroll view must exist.
        scroll.fullScroll(View.FOCUS_UP);

        RelativeLayout container = activity.findViewById(R.id.approach_agency_container);
        RelativeLayout.LayoutParams paramContainerPB = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Gives the overlay the screen's pixel dimensions, replacing the MATCH_PARENT values
        // above.
        paramContainerPB.width = activity.getResources().getDisplayMetrics().widthPixels;
        paramContainerPB.height = activity.getResources().getDisplayMetrics().heightPixels;
        containerPB = new RelativeLayout(activity);
        containerPB.setLayoutParams(paramContainerPB);
        containerPB.bringToFront();
        // Alpha 105 of 255 makes the grey about 41% opaque.
        containerPB.setBackgroundColor(Color.argb(105, 105, 105, 105));
        containerPB.setClickable(true);
        // Consuming every touch blocks the form underneath until the overlay is removed.
        containerPB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        RelativeLayout.LayoutParams paramsPB = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout's TRUE value and centres the spinner.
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
        // Four parameters are required. With fewer, the indexing below throws before the try
        // block, so no handler in this method catches it.
        String result = null;
        String url = params[0];
        String date = params[1];
        String comment = params[2];
        String token = params[3];

        // Prints the target URL to standard output (logcat on Android).
        System.out.println(url);

        try {
            HttpPost request = new HttpPost(url);

            // The bearer token is the fourth execute parameter.
            request.setHeader("Authorization", "Bearer " + token);


            // Set the parameters
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            // The form fields are named date and message; the message value comes from the comment
            // parameter.
            nameValuePairs.add(new BasicNameValuePair("date", date));
            nameValuePairs.add(new BasicNameValuePair("message", comment));

            // Attach the form parameters to the request
            request.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Execute HTTP Post Request
            HttpResponse response = AppConf.getInstance().getHttpClient().execute(request);
            // The status code is not inspected; any reply body goes on to onPostExecute.
            HttpEntity respEntity = response.getEntity();

            // Transform response to String
            result = EntityUtils.toString(respEntity);


            return result;

        } catch (ClientProtocolException e) {
            e.printStackTrace();

            // null sends onPostExecute to its early-return branch without attempting a JSON parse.
            return null;
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }

    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        RelativeLayout mainContainer = activity.findViewById(R.id.approach_agency_container);
        // Runs before any result check, so the overlay is removed on every path, including the
        // null one.
        mainContainer.removeView(containerPB);

        System.out.println(result);

        // No response (network error)
        if (result == null) {
            Toast toast = Toast.makeText(activity, "Impossible d'envoyer votre demande de déménagement.", Toast.LENGTH_LONG);
            toast.show();
            return;
        }

        try {
            // A body that is not JSON or lacks "ok" is logged and reported as a failure.
            JSONObject json = new JSONObject(result);
            boolean request = json.getBoolean("ok");
            // Same text as the null and parse-failure paths, so the toast alone does not tell
            // these causes apart.
            if(!request) {
                Toast toast = Toast.makeText(activity, "Impossible d'envoyer votre demande de déménagement.", Toast.LENGTH_LONG);
                toast.show();
            } else {
                Toast toast = Toast.makeText(activity, "Demande réussie", Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(activity, "Impossible d'envoyer votre demande de déménagement.", Toast.LENGTH_LONG);
            toast.show();
        }


    }
}
