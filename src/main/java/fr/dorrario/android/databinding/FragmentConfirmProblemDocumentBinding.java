/*
 * Binds layout fragment_confirm_problem_document to typed fields: two MyTextView titles, two plain
 * TextViews, a MyButton and a RecyclerView under a ScrollView root. Both inflate overloads inflate
 * the layout and hand its root to bind. bind checks six ids in order and builds the binding only
 * if none is missing. The first missing id is reported by resource name in a NullPointerException.
 * Fields are final and are set only through the private constructor.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentConfirmProblemDocumentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView approachDeclarationPieces;

  @NonNull
  public final MyTextView approachDeclarationProblemTitle;

  /**
   * Declared as a plain TextView, so bind accepts any TextView, including subclasses, found under
   * this id.
   */
  @NonNull
  public final TextView approachProblemType;

  @NonNull
  public final TextView approachProblemTypeDeclarationText;

  @NonNull
  public final MyButton btnValidateEdeal;

  /**
   * Bound as a view only. No adapter or layout manager is set here, so it shows no items until a
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private FragmentConfirmProblemDocumentBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView approachDeclarationPieces,
      @NonNull MyTextView approachDeclarationProblemTitle, @NonNull TextView approachProblemType,
      @NonNull TextView approachProblemTypeDeclarationText, @NonNull MyButton btnValidateEdeal,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.approachDeclarationPieces = approachDeclarationPieces;
    this.approachDeclarationProblemTitle = approachDeclarationProblemTitle;
    this.approachProblemType = approachProblemType;
    this.approachProblemTypeDeclarationText = approachProblemTypeDeclarationText;
    this.btnValidateEdeal = btnValidateEdeal;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmProblemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmProblemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root and not parent. The optional add
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_problem_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmProblemDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Six lookups run in this order. If btn_validate_edeal and recyclerview are both absent, id
      // still holds R.id.btn_validate_edeal at the break, so that is the name reported.
      id = R.id.approach_declaration_pieces;
      MyTextView approachDeclarationPieces = ViewBindings.findChildViewById(rootView, id);
      if (approachDeclarationPieces == null) {
        break missingId;
      }

      id = R.id.approach_declaration_problem_title;
      MyTextView approachDeclarationProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachDeclarationProblemTitle == null) {
        break missingId;
      }

      id = R.id.approach_problem_type;
      TextView approachProblemType = ViewBindings.findChildViewById(rootView, id);
      if (approachProblemType == null) {
        break missingId;
      }

      id = R.id.approach_problem_type_declaration_text;
      TextView approachProblemTypeDeclarationText = ViewBindings.findChildViewById(rootView, id);
      if (approachProblemTypeDeclarationText == null) {
        break missingId;
      }

      id = R.id.btn_validate_edeal;
      MyButton btnValidateEdeal = ViewBindings.findChildViewById(rootView, id);
      if (btnValidateEdeal == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Like every lookup here, the result is cast on assignment. A view with this id that is not
      // a RecyclerView throws ClassCastException instead of being reported missing.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only after all six views were found. The ScrollView cast comes last, so a missing
      // view is reported before a wrong root type.
      return new FragmentConfirmProblemDocumentBinding((ScrollView) rootView,
          approachDeclarationPieces, approachDeclarationProblemTitle, approachProblemType,
          approachProblemTypeDeclarationText, btnValidateEdeal, recyclerview);
    }
    // Expands the numeric id left by the break into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
