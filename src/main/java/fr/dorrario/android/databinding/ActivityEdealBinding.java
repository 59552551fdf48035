/*
 * Wraps the activity_edeal layout, a ScrollView holding two text views, an edit field, three
 * buttons and a RecyclerView. inflate builds the tree from the layout and passes its root to bind,
 * which looks up each of the seven children in a fixed order and builds the binding only when
 * every one is found. Any absent child aborts with a NullPointerException naming that child's
 * resource, so callers never receive a partly filled binding.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class ActivityEdealBinding implements ViewBinding {
    /**
     * Root of the inflated tree as returned by getRoot; it is not one of the seven looked-up
     * children.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MyTextView approachDeclarationProblemTitle;

    @NonNull
    public final MyTextView approachJoinDocument;

    @NonNull
    public final EditText approachTextDeclaration;

    @NonNull
    public final MyButton btnAddDocument;

    @NonNull
    public final MyButton btnAddPhoto;

    @NonNull
    public final MyButton btnValidateDocument;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Private so that instances come only from bind, after all seven lookups have succeeded.
     */
    private ActivityEdealBinding(@NonNull ScrollView rootView,
            @NonNull MyTextView approachDeclarationProblemTitle,
            @NonNull MyTextView approachJoinDocument, @NonNull EditText approachTextDeclaration,
            @NonNull MyButton btnAddDocument, @NonNull MyButton btnAddPhoto,
            @NonNull MyButton btnValidateDocument, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.approachDeclarationProblemTitle = approachDeclarationProblemTitle;
        this.approachJoinDocument = approachJoinDocument;
        this.approachTextDeclaration = approachTextDeclaration;
        this.btnAddDocument = btnAddDocument;
        this.btnAddPhoto = btnAddPhoto;
        this.btnValidateDocument = btnValidateDocument;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEdealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEdealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build the root's layout params; attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_edeal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEdealBinding bind(@NonNull View rootView) {
        // Each required child sets id before lookup so the error names the missing one
        int id;
        // Any failed lookup breaks out to the lines after this block, skipping the constructor;
        // the block itself can only end in its return.
        missingId: {
            id = R.id.approach_declaration_problem_title;
            // findChildViewById searches below rootView only, so a view whose id sits on the root
            // itself would count as missing.
            MyTextView approachDeclarationProblemTitle = ViewBindings.findChildViewById(rootView, id);
            if (approachDeclarationProblemTitle == null) {
                break missingId;
            }

            id = R.id.approach_join_document;
            MyTextView approachJoinDocument = ViewBindings.findChildViewById(rootView, id);
            if (approachJoinDocument == null) {
                break missingId;
            }

            id = R.id.approach_text_declaration;
            EditText approachTextDeclaration = ViewBindings.findChildViewById(rootView, id);
            if (approachTextDeclaration == null) {
                break missingId;
            }

            id = R.id.btn_add_document;
            MyButton btnAddDocument = ViewBindings.findChildViewById(rootView, id);
            if (btnAddDocument == null) {
                break missingId;
            }

            id = R.id.btn_add_photo;
            MyButton btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPhoto == null) {
                break missingId;
            }

            id = R.id.btn_validate_document;
            MyButton btnValidateDocument = ViewBindings.findChildViewById(rootView, id);
            if (btnValidateDocument == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ScrollView, even after
            // every child was found.
            return new ActivityEdealBinding((ScrollView) rootView, approachDeclarationProblemTitle,
                    approachJoinDocument, approachTextDeclaration, btnAddDocument, btnAddPhoto,
                    btnValidateDocument, recyclerview);
        }
        // getResourceName returns the package:type/entry form, so a missing btn_add_photo gives a
        // message ending in id/btn_add_photo; the first missing child in lookup order is the one
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
