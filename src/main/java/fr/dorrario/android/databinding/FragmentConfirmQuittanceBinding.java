/*
 * Binds layout fragment_confirm_quittance, a ScrollView root with a MyTextView title, two
 * TextViews and a MyButton, to public final fields. inflate builds the tree and passes its root to
 * bind. bind checks four ids in order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first absent id.
 * FragmentConfirmProblemDocumentBinding binds these same four ids, each against its own layout.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentConfirmQuittanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView approachDeclarationProblemTitle;

  @NonNull
  public final TextView approachProblemType;

  @NonNull
  public final TextView approachProblemTypeDeclarationText;

  @NonNull
  public final MyButton btnValidateEdeal;

  private FragmentConfirmQuittanceBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView approachDeclarationProblemTitle, @NonNull TextView approachProblemType,
      @NonNull TextView approachProblemTypeDeclarationText, @NonNull MyButton btnValidateEdeal) {
    this.rootView = rootView;
    this.approachDeclarationProblemTitle = approachDeclarationProblemTitle;
    this.approachProblemType = approachProblemType;
    this.approachProblemTypeDeclarationText = approachProblemTypeDeclarationText;
    this.btnValidateEdeal = btnValidateEdeal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmQuittanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmQuittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root. The add below is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_quittance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The add happens before bind, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmQuittanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the failed view. For example, a
      // missing approach_problem_type reports that id even though the title was found.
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

      // The button is checked last, so it is reported only when the three text views are all
      // present.
      id = R.id.btn_validate_edeal;
      MyButton btnValidateEdeal = ViewBindings.findChildViewById(rootView, id);
      if (btnValidateEdeal == null) {
        break missingId;
      }

      // All four lookups succeeded. The root is cast to ScrollView last, so a wrong root type
      // shows up only when no view is missing.
      return new FragmentConfirmQuittanceBinding((ScrollView) rootView,
          approachDeclarationProblemTitle, approachProblemType,
          approachProblemTypeDeclarationText, btnValidateEdeal);
    }
    // The id left by the break becomes its package:type/entry name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
