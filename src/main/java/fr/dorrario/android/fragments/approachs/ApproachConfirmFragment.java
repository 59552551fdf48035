/*
 * Shows a summary of a request before sending it and uploads it as one multipart POST. newInstance
 * stores the picked Uris as strings in the arguments, and onCreateView reads them back.
 * initComponents fills the labels, lists the attachments in a three-column grid and wires the
 * validate button to sendToServer. sendToServer builds the URL from the current client's reference
 * and sends message and edeal as form fields with a bearer token, attaching photos and then
 * documents as numbered file parts. The host activity learns the outcome through
 * onClickConfirmSendDocument.
 */
package fr.dorrario.android.fragments.approachs;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import fr.dorrario.android.R;
import fr.dorrario.android.classes.AppHelper;
import fr.dorrario.android.classes.VolleyMultipartRequest;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.VolleySingleton;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ApproachConfirmFragment extends Fragment {

    /**
     * Implemented by the host activity, which receives true after the server answers and false
     * after a Volley error.
     */
    public interface  OnClickApproachConfirmFragmentTypeListener {
        void onClickConfirmSendDocument(Boolean success);
    }

    private OnClickApproachConfirmFragmentTypeListener callback;

    /**
     * Resolved once through AppConf.api when the class loads; the client reference and a fixed
     * path are appended on each send.
     */
    private static final String BASE_URL = AppConf.api("https://api.housing-portal.example/v2/clients/");

    private String type;
    private String message;
    private String problem;
    private String edeal;

    private TextView problemText;
    private TextView messageText;
    private MyButton validateBtn;

    private ArrayList<String> photoPaths = new ArrayList<String>();
    private ArrayList<String> docPaths = new ArrayList<String>();

    private View root;

    /**
     * Each Uri is stored in its string form, so both lists travel in the Bundle as string lists.
     * Both lists are iterated, so neither may be null; empty lists give empty string lists.
     */
    public static ApproachConfirmFragment newInstance(String problem, String type, String edeal, String message, ArrayList<Uri> photoUri, ArrayList<Uri> docUri) {
        ApproachConfirmFragment fragment = new ApproachConfirmFragment();

        ArrayList<String> photoStr = new ArrayList<String>();
        for(Uri str : photoUri) {
            photoStr.add(str.toString());
        }

        ArrayList<String> docStr = new ArrayList<String>();
        for(Uri str : docUri) {
            docStr.add(str.toString());
        }


        Bundle args = new Bundle();
        args.putString("problem", problem);
        args.putString("type", type);
        args.putString("edeal", edeal);
        args.putString("message", message);
        args.putStringArrayList("photos", photoStr);
        args.putStringArrayList("documents", docStr);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement the listener, or this cast throws ClassCastException at attach
        // time, before any upload.
        callback = (OnClickApproachConfirmFragmentTypeListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_confirm_problem_document, container, false);

        if (getArguments() != null) {
            this.problem = getArguments().getString("problem");

        }

        this.type = getArguments().getString("type");
        this.edeal = getArguments().getString("edeal");
        this.message = getArguments().getString("message");
        this.photoPaths = getArguments().getStringArrayList("photos");
        this.docPaths = getArguments().getStringArrayList("documents");

        ((edealActivity)getActivity()).titleActionBar.setText(this.type);
        ((edealActivity)getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        AppConf.getInstance().setScreen("/approaches/confirm","ApproachConfirm", getActivity().getApplicationContext());
        initComponents();
        return root;
    }


    private void initComponents() {

        problemText = (TextView) root.findViewById(R.id.approach_problem_type);
        problemText.setText(this.problem + " / " + this.type);

        messageText = (TextView) root.findViewById(R.id.approach_problem_type_declaration_text);
        messageText.setText(message);


        this.validateBtn = (MyButton) root.findViewById(R.id.btn_validate_edeal);
        this.validateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On envoie la requête

                sendToServer();

            }
        });

        // The adapter gets false and an empty click listener here, so tapping an attachment on
        // this screen changes nothing.
        addThemToView(photoPaths, docPaths);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the queue that sendToServer installs in VolleySingleton, tying it to this
        // fragment's life.
        VolleySingleton.getInstance().destroyQueue();
    }

    private void sendToServer() {

        if(messageText != null) {
            // The check reads the displayed text, which holds the message argument. A message
            // under 3 characters, such as a 2-letter reply, only shows a long toast; no dialog or
            // request is made.
            if(this.messageText.getText().length() < 3) {
                Toast.makeText(getContext(),"Votre message n'est pas valide", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // Only the response and error listeners below dismiss the dialog, so it stays up for the
        // whole upload.
        final KProgressHUD dialog = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)
                .show();

        // For a client reference R, the URL is BASE_URL + R + /demande/edeal, so getClient() must
        // return a client by this point.
        String url = BASE_URL + AppConf.getInstance().getClient().getRefFoy() + "/demande/edeal";

        String token = AppConf.getInstance().getToken_2(getActivity());

        // A new queue is created and set on the singleton for each send; the request is added to
        // it at the end of this method.
        VolleySingleton.getInstance().setQueue(Volley.newRequestQueue(getContext()));
        final VolleyMultipartRequest fileUploadRequest = new VolleyMultipartRequest(Request.Method.POST,
                url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                String s = new String(response.data);
                // Any response counts as success, and the host is told before the dialog closes.
                callback.onClickConfirmSendDocument(true);
                dialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Every error path reports false, which leaves the choice of the next screen to
                // the host.
                callback.onClickConfirmSendDocument(false);
                dialog.dismiss();
            }


        }) {


            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // context carries the user's message, and qualification carries edeal.
                params.put("context", message);
                params.put("qualification", edeal);
                return params;
            }

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // The token was fetched once in sendToServer and is captured by this anonymous
                // class.
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }

            @Override
            protected Map<String, DataPart> getByteData() throws AuthFailureError {
                Map<String, DataPart> params = new HashMap<>();
                // One counter numbers the parts across both loops. Two photos and one document
                // become file0, file1 and file2, so no document reuses a photo's key.
                Integer cpt = 0;

                for(String path: photoPaths) {
                    File file = new File(path);
                    // Photos are not sent as stored. Each one is decoded into a Drawable and
                    // turned back into bytes by AppHelper.getFileDataFromDrawable, keeping the
                    // file name and the MIME type taken from the path's extension.
                    Drawable fileDrawable = Drawable.createFromPath(path);

                    params.put("file"+cpt, new VolleyMultipartRequest.DataPart(file.getName(), AppHelper.getFileDataFromDrawable(getContext(), fileDrawable) , getMimeType(path)));

                    cpt++;
                }

                for(String path: docPaths) {
                    File file = new File(path);
                    // Documents are sent as their raw bytes, read into a buffer sized from
                    // file.length().
                    byte[] bArray = new byte[(int) file.length()];
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = new FileInputStream(file);
                        fileInputStream.read(bArray);

                        // A document that can't be read fails the whole request, which then
                        // reports the failure.
                        params.put("file"+cpt, new VolleyMultipartRequest.DataPart(file.getName(), bArray , getMimeType(path)));
                        cpt++;
                    } catch (FileNotFoundException e) {
                        System.out.println("File Not Found.");
                        e.printStackTrace();
                        throw new AuthFailureError("File Not Found.", e);
                    }
                    catch (IOException e1) {
                        System.out.println("Error Reading The File.");
                        e1.printStackTrace();
                        throw new AuthFailureError("Error Reading The File.", e1);
                    } finally {
                        // Closes the stream on every path, including the two rethrows; an error
                        // while closing is ignored.
                        if (fileInputStream != null) {
                            try { fileInputStream.close(); } catch (IOException ignored) { }
                        }
                    }
                }

                return params;
            }
        };

        VolleySingleton.getInstance().addToRequestQueue(fileUploadRequest);
    }

    /**
     * Maps the extension of url through MimeTypeMap. A path ending in .pdf gives application/pdf,
     * while an unknown extension leaves null, and that value is passed into the DataPart as is.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    private void addThemToView(ArrayList<String> photoPaths, ArrayList<String> docPaths)  {

        // Photos are listed before documents, the same order as the file parts in the upload; a
        // null list is skipped.
        ArrayList<String> paths = new ArrayList<String>();

        if(photoPaths != null) {
            paths.addAll(photoPaths);
        }
        if(docPaths != null) {
            paths.addAll(docPaths);
        }

        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);
        // A layout without the recyclerview id shows no list and raises no error.
        if (recyclerView != null) {
            int mNoOfColumns = 3;
            // Three vertical columns; GAP_HANDLING_NONE stops items from being moved to fill gaps
            // between spans.
            StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(mNoOfColumns, LinearLayoutManager.VERTICAL);
            mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(new ImageAdapter(getActivity(), false, paths,  new ImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String path) {
                }
            }));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }
}
