/*
 * Runs a three-step flow in one frame container: a declaration fragment built from the intent
 * extras, then a confirm fragment holding the message and attachments, then a result screen. The
 * activity is the listener for all three fragments, so each step's callback replaces the
 * container's content with the next fragment. The confirm fragment is kept in
 * fragmentDeclarationDocument so an error on the result screen can put that same instance back.
 * After recreation, that field is recovered from the container only when the confirm fragment is
 * the one showing.
 */
package fr.dorrario.android.fragments.approachs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyButton;

import java.util.ArrayList;

public class edealActivity extends BaseActivity implements ApproachDeclarationDocumentFragment.OnClickApproachDeclarationDocumentFragmentTypeListener, ApproachConfirmFragment.OnClickApproachConfirmFragmentTypeListener, ApproachConfirmScreenFragment.OnClickApproachConfirmScreenFragmentTypeListener {

    private MyButton btn_add_photo;
    private MyButton btn_add_document;
    private MyButton btn_validate_document;

    private Fragment fragment;
    private Fragment fragmentDeclarationDocument;
    private Boolean isRestarting;
    private String problem;
    private String type;
    private String edeal;
    private View root;
    private int MAX_ATTACHMENT_COUNT = 3;
    private ArrayList<Uri> photoPaths;
    private ArrayList<Uri> docPaths;
    private static final int MY_CAMERA_REQUEST_CODE = 100;

    public edealActivity() {
        this.photoPaths = new ArrayList<>();
        this.docPaths = new ArrayList<>();
        this.isRestarting = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        problem = intent.getStringExtra("problem");
        type = intent.getStringExtra("type");
        edeal = intent.getStringExtra("edeal");

        titleActionBar.setText(type);
        headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        logoDorraRioImage.setVisibility(View.INVISIBLE);

        // The declaration fragment is added only on first creation. On recreation the fragment
        // manager has already restored whatever the container held, and replacing it here would
        // throw that state away.
        if (savedInstanceState == null) {
            fragment = ApproachDeclarationDocumentFragment.newInstance(problem, type, edeal);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        } else {
            fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
            // Only a restored confirm fragment is remembered as the screen to return to; any other
            // restored fragment leaves the field unset.
            if (fragment instanceof ApproachConfirmFragment) {
                fragmentDeclarationDocument = fragment;
            }
        }
    }

    @Override
    public void onClickContextApproachDeclarationDocument(String problem, String type, String edeal, String msg, ArrayList<Uri> photoPaths, ArrayList<Uri> docPaths) {
        // Stored in fragmentDeclarationDocument rather than fragment, so onClickConfirmScreenError
        // can show this same instance again with its message and attachment lists.
        fragmentDeclarationDocument = ApproachConfirmFragment.newInstance(problem, type, edeal, msg, photoPaths, docPaths);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragmentDeclarationDocument).commit();
    }

    @Override
    public void onClickConfirmSendDocument(Boolean sendDocumentSuccess) {
        fragment = ApproachConfirmScreenFragment.newInstance(sendDocumentSuccess);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    @Override
    public void onClickConfirmScreenError() {
        // Reuses the kept confirm fragment instead of building a new one, so the user returns to
        // the same message and attachments.
        fragment = fragmentDeclarationDocument;
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}
