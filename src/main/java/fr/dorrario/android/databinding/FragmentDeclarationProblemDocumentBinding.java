/*
 * Binds the views of the fragment_declaration_problem_document layout to final fields under a
 * ScrollView root. Either inflate overload leads to bind, which looks up two MyTextView views, one
 * EditText, three MyButton views and one RecyclerView in that order. It builds the binding only if
 * all seven are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentDeclarationProblemDocumentBinding implements ViewBinding {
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

  /**
   * This class hands the RecyclerView over without an adapter or layout manager; it sets neither.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so bind is the only way in. The three MyButton parameters share a type, so their
   * order must match the call at the end of bind or the buttons would be bound to the wrong
   * fields.
   */
  private FragmentDeclarationProblemDocumentBinding(@NonNull ScrollView rootView,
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

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, which leaves the root without container
   * layout parameters.
   */
  @NonNull
  public static FragmentDeclarationProblemDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeclarationProblemDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout's own root; parent, if given, only shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_declaration_problem_document, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeclarationProblemDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field order. If btn_add_photo were absent, the first four would succeed, id
    // would hold btn_add_photo, and the break would skip construction.
    missingId: {
      id = R.id.approach_declaration_problem_title;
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

      // All seven views are known to be non-null here. The cast throws a ClassCastException if the
      // layout's root is not a ScrollView.
      return new FragmentDeclarationProblemDocumentBinding((ScrollView) rootView,
          approachDeclarationProblemTitle, approachJoinDocument, approachTextDeclaration,
          btnAddDocument, btnAddPhoto, btnValidateDocument, recyclerview);
    }
    // The resource name, not the raw int, goes into the message, so the missing id can be read
    // directly in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
