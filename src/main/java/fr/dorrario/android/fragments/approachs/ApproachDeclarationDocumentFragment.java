/*
 * Collects the attachments for a request, at most three photos and documents in total, chosen
 * through the FilePicker library and shown in a grid where a tap removes an item. The add buttons
 * go through checkPermission to onPickPhoto or onPickDoc. The picker's answer arrives in
 * onActivityResult and replaces the matching list, and each change rebuilds the grid through
 * addThemToView. The validate button hands problem, type, edeal, the typed message and both Uri
 * lists to the host activity, which has to implement the listener interface.
 */
package fr.dorrario.android.fragments.approachs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import droidninja.filepicker.FilePickerBuilder;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.core.AppConf;

import java.util.ArrayList;

public class ApproachDeclarationDocumentFragment extends Fragment {

    public interface  OnClickApproachDeclarationDocumentFragmentTypeListener {
        /**
         * Called when the user validates; nothing here checks the message, so it may be empty.
         */
        void onClickContextApproachDeclarationDocument(String problem, String type, String edeal, String context, ArrayList<Uri> photoUri, ArrayList<Uri> docUri);
    }

    private static final int MY_CAMERA_REQUEST_CODE = 100;

    private OnClickApproachDeclarationDocumentFragmentTypeListener callback;
    private String type;
    private TextView messageTextView;
    private String problem;
    private String edeal;
    private MyButton btn_add_photo;
    private MyButton btn_add_document;
    private MyButton btn_validate_document;

    /**
     * Cap on photos and documents together; both pickers derive their limit from it.
     */
    private int MAX_ATTACHMENT_COUNT = 3;

    private ArrayList<Uri> photoPaths = new ArrayList<Uri>();
    private ArrayList<Uri> docPaths = new ArrayList<Uri>();

    private View root;

    /**
     * problem, type and edeal travel in the arguments and are read back in onCreateView.
     */
    public static ApproachDeclarationDocumentFragment newInstance(String problem, String type, String edeal) {
        ApproachDeclarationDocumentFragment fragment = new ApproachDeclarationDocumentFragment();
        Bundle args = new Bundle();
        args.putString("problem", problem);
        args.putString("type", type);
        args.putString("edeal", edeal);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement the listener, or this cast throws ClassCastException when the
        // fragment attaches.
        callback = (OnClickApproachDeclarationDocumentFragmentTypeListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_declaration_problem_document, container, false);

        if (getArguments() != null) {
            this.problem = getArguments().getString("problem");

        }
        // type also becomes the action bar title through the host's titleActionBar.
        this.type = getArguments().getString("type");
        this.edeal = getArguments().getString("edeal");

        ((edealActivity)getActivity()).titleActionBar.setText(this.type);
        ((edealActivity)getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        AppConf.getInstance().setScreen("/approaches/declaration-document","ApproachDeclarationDocument", getActivity().getApplicationContext());
        initComponents();

        // This runs after initComponents, whose listeners read these fields only at click time.
        // Each new view therefore starts from empty lists, and earlier picks are dropped.
        this.docPaths = new ArrayList<Uri>();
        this.photoPaths = new ArrayList<Uri>();

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            // 233 carries photo picks under SELECTED_PHOTOS, and 234 carries document picks under
            // SELECTED_DOCS. The returned selection replaces the existing list.
            case 233: {
                if (resultCode == Activity.RESULT_OK && data != null) {

                    ArrayList<String> strings = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if(strings != null) {
                        // A successful pick that returns a non-null list clears and refills
                        // photoPaths; a cancel keeps the previous picks.
                        this.photoPaths.clear();
                        for (String str: strings) {
                            this.photoPaths.add(Uri.parse(str));
                        }
                    }
                }
                break;
            }

            case 234: {
                if (resultCode == Activity.RESULT_OK && data != null) {

                    ArrayList<String> strings = data.getStringArrayListExtra("SELECTED_DOCS");
                    if(strings != null) {
                        this.docPaths.clear();
                        for (String str: strings) {
                            this.docPaths.add(Uri.parse(str));
                        }
                    }

                }
            }

        }

        // This runs for every result, cancelled ones included, so the grid always shows the
        // current lists.
        addThemToView(photoPaths, docPaths);
    }

    /**
     * If the permission is missing, only a request is made and no picker opens. The user has to
     * tap again once it is granted. From API 33 on, that permission is never granted and the picker
     * needs none, so it opens at once.
     */
    private void checkPermission(Boolean isPhoto) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {


            ActivityCompat.requestPermissions(
                    getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    123
            );

        } else {

            if(isPhoto) {
                onPickPhoto();
            } else {
                onPickDoc();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    private void addThemToView(ArrayList<Uri> photoPaths, ArrayList<Uri> documents)  {

        // Photos are listed before documents. Each Uri is shown in its string form, which the
        // click handler parses back.
        ArrayList<String> paths = new ArrayList<String>();

        if(photoPaths != null) {
            for (Uri uri: photoPaths) {
                paths.add(uri.toString());
            }

        }
        if(documents != null) {
            for (Uri uri: documents) {
                paths.add(uri.toString());
            }
        }

        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);
        if (recyclerView != null) {
            int mNoOfColumns = 3;
            StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(mNoOfColumns, LinearLayoutManager.VERTICAL);
            mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            recyclerView.setLayoutManager(mLayoutManager);
            // A new adapter and layout manager are built on every call. This screen passes true
            // and a removing listener, where the confirm screen passes false with an empty one.
            recyclerView.setAdapter(new ImageAdapter(getActivity(), true, paths, new ImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String path) {
                    // Uri equality compares string forms, so Uri.parse of the shown string matches
                    // the stored Uri. The tapped item is removed from whichever list holds it.
                    if(documents.contains(Uri.parse(path))) {
                        documents.remove(Uri.parse(path));
                    }

                    if(photoPaths.contains(Uri.parse(path))) {
                        photoPaths.remove(Uri.parse(path));
                    }

                    // The parameters are the fragment's own list fields, so removals also change
                    // the lists that the pickers and the validate button read.
                    addThemToView(photoPaths, documents);

                }
            }));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

    private void initComponents() {
        this.btn_add_photo = (MyButton) root.findViewById(R.id.btn_add_photo);
        this.btn_add_document = (MyButton) root.findViewById(R.id.btn_add_document);
        this.btn_validate_document = (MyButton) root.findViewById(R.id.btn_validate_document);
        this.messageTextView = (TextView) root.findViewById(R.id.approach_text_declaration);

        // Both add buttons go through checkPermission; the flag picks the photo or the document
        // picker.
        this.btn_add_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(true);
            }
        });

        this.btn_add_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(false);
            }
        });

        this.btn_validate_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is read from the text view at tap time, so all edits made up to then
                // are included.
                String message = messageTextView.getText().toString();
                callback.onClickContextApproachDeclarationDocument(problem, type, edeal, message, photoPaths, docPaths);
            }
        });

    }

    public void onPickPhoto() {

        // The limit subtracts only documents, because the current photos are passed to the picker
        // through setSelectedFiles. With 1 document, the picker allows 2 photos.
        int maxCount = MAX_ATTACHMENT_COUNT - this.docPaths.size();
        // With 3 attachments, for example 2 photos and 1 document, a short toast appears and no
        // picker opens.
        if ((this.docPaths.size() + this.photoPaths.size()) == MAX_ATTACHMENT_COUNT) {
            Toast.makeText(getActivity(), "Pas plus de " + MAX_ATTACHMENT_COUNT + " documents", Toast.LENGTH_SHORT).show();
            return;
        }

        FilePickerBuilder.getInstance().setMaxCount(maxCount)
                .setSelectedFiles(photoPaths)
                .setActivityTheme(R.style.FilePickerTheme)
                .pickPhoto(this);
    }

    public void onPickDoc() {

        // These are the extensions the picker offers under the DOCUMENTS label added below.
        String[] docs = new String[] {".doc", ".docx", ".txt", ".pdf"};

        // This mirrors onPickPhoto: with 2 photos and no documents, the document picker allows 1
        // file.
        int maxCount = MAX_ATTACHMENT_COUNT - this.photoPaths.size();
        if ((this.docPaths.size() + this.photoPaths.size()) == MAX_ATTACHMENT_COUNT) {
            Toast.makeText(getActivity(), "Pas plus de " + MAX_ATTACHMENT_COUNT + " documents", Toast.LENGTH_SHORT).show();
            return;
        }

        FilePickerBuilder.getInstance().setMaxCount(maxCount)
                .setSelectedFiles(this.docPaths)
                .setActivityTheme(R.style.FilePickerTheme)
                .addFileSupport("DOCUMENTS", docs)
                .enableDocSupport(false)
                .withOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .pickFile(this);
    }

}
