/*
 * Shows a summary of a request and, when the validate button is tapped, posts the message and the
 * edeal value as a multipart POST to the client's edeal request endpoint, then reports success or
 * failure to the hosting activity. The four strings travel through the arguments Bundle that
 * newInstance builds and that onCreateView reads back, so the fragment should be created through
 * newInstance. The host must implement the callback interface, cast in onAttach, and must also be
 * a RentActivity, cast in onCreateView. Each send installs a new request queue in VolleySingleton,
 * and onDestroy destroys that queue.
 */
package fr.dorrario.android.fragments.rents;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.RentActivity;
import fr.dorrario.android.classes.VolleyMultipartRequest;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.VolleySingleton;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A  {@link Fragment} subclass.
 */
public class ConfirmQuittanceFragment extends Fragment {

    /**
     * Resolved once, when the class loads; sendToServer appends the client's reference and
     * "/demande/edeal" to it.
     */
    private static final String BASE_URL = AppConf.api("https://api.landlord.example/v2/clients/");

    /**
     * Set in onAttach and read from the Volley listeners, so it is the host activity that receives
     * the send result.
     */
    private OnClickConfirmQuittanceFragmentFragmentTypeListener callback;
    private View root;
    private TextView problemText;
    private TextView messageText;

    /**
     * Copied from the arguments Bundle in onCreateView; message and edeal become the form fields
     * of the POST.
     */
    private String problem;
    private String type;
    private String edeal;
    private String message;

    private MyButton validateBtn;

    private ArrayList<String> photoPaths = new ArrayList<>();
    private ArrayList<String> docPaths = new ArrayList<>();

    public ConfirmQuittanceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param problem Parameter 1.
     * @param type    Parameter 2.
     * @param edeal    Parameter 3.
     * @param message  Parameter 4.
     * @return A new instance of fragment ConfirmQuittanceFragment.
     */

    public static ConfirmQuittanceFragment newInstance(String problem, String type, String edeal, String message) {
        // The values go into the arguments Bundle rather than fields, because the framework keeps
        // arguments when it recreates the fragment.
        ConfirmQuittanceFragment fragment = new ConfirmQuittanceFragment();
        Bundle args = new Bundle();
        args.putString("problem", problem);
        args.putString("type", type);
        args.putString("edeal", edeal);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException at attach time if the host activity does not
        // implement the listener interface.
        this.callback = (OnClickConfirmQuittanceFragmentFragmentTypeListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_confirm_quittance, container, false);
        if (getArguments() != null) {
            problem = getArguments().getString("problem");
        }
        type = getArguments().getString("type");
        edeal = getArguments().getString("edeal");
        message = getArguments().getString("message");
        // SetText Action Bar
        ((RentActivity) getActivity()).titleActionBar.setText(type);
        // SetText Background Image Drawable
        ((RentActivity) getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        // Tracking
        AppConf.getInstance().setScreen("/rents/confirm", "ConfirmQuittance", getActivity().getApplicationContext());
        // Init components
        this.initComponents();

        return this.root;
    }

    private void initComponents() {
        // Show what the user typed
        this.problemText = root.findViewById(R.id.approach_problem_type);
        // Both parts are joined with a slash, so problem "Loyer" and type "Quittance" display as
        // "Loyer / Quittance".
        this.problemText.setText(problem+ " / " + type);
        this.messageText = root.findViewById(R.id.approach_problem_type_declaration_text);
        this.messageText.setText(message);

        // Button click listener
        this.validateBtn = root.findViewById(R.id.btn_validate_edeal);
        // Each tap builds and queues a fresh request through sendToServer.
        this.validateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendToServer();
            }
        });
    }


    /**
     *  Send to server
     */

    private void sendToServer() {

        // Show progress bar
        final KProgressHUD progress = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)
                .show();

        // Request URL and token
        String url = BASE_URL + AppConf.getInstance().getClient().getRefFoy() + "/demande/edeal";
        // Read once per send and held in a final local so that the anonymous request's getHeaders
        // can use it.
        final String token = AppConf.getInstance().getToken_2(getActivity());

        // Init queue
        VolleySingleton.getInstance().setQueue(Volley.newRequestQueue(getContext()));

        // Both listeners run on the main thread. Each one reports to the callback first and then
        // dismisses the progress HUD, so the spinner closes on success and on error.
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(
                Request.Method.POST,
                url,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        String resultResponse = new String(response.data);
                        // true tells the activity the request succeeded. The response body is not
                        // passed on.
                        callback.onClickQuittanceConfirmSendDocument(true);
                        progress.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // Any Volley failure, such as a timeout, a network error or an error HTTP
                        // status, is reported as false.
                        callback.onClickQuittanceConfirmSendDocument(false);
                        progress.dismiss();
                    }
                }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Uses the Bearer scheme with the token captured before the request was built.
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }


            @Override
            protected Map<String, String> getParams() {
                // The two text fields of the request: the user's message is sent as "context" and
                // the edeal value as "qualification".
                Map<String, String> params = new HashMap<>();
                params.put("context", message);
                params.put("qualification", edeal);
                return params;
            }

        };

        // Adding request to the queue
        VolleySingleton.getInstance().addToRequestQueue(volleyMultipartRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the queue that sendToServer installed in the singleton, tying its lifetime to
        // this fragment.
        VolleySingleton.getInstance().destroyQueue();
    }

    /**
     * Get the mime type of the file to upload
     * @param url - file location
     * @return - mime type
     */
    public static String getMimeType(String url) {
        // Takes the extension from the URL and maps it through the platform MimeTypeMap, so
        // "scan.pdf" gives "application/pdf". The result is null when the extension is not known.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String type = null;
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }


    /**
     * Callback interface
     */

    public interface OnClickConfirmQuittanceFragmentFragmentTypeListener {
        /**
         * Receives true from the success listener and false from the error listener.
         */
        void onClickQuittanceConfirmSendDocument(Boolean true_false);
    }
}
