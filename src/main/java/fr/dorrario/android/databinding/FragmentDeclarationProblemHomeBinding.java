/*
 * Binds the fragment_declaration_problem_home layout, whose RelativeLayout root must contain one
 * TableLayout and one MyTextView. Both inflate overloads feed bind, which checks the two ids in
 * turn and either returns the binding or throws naming the one that is absent.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentDeclarationProblemHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableLayout acccountDetailChangePassTable;

  @NonNull
  public final MyTextView approachDeclarationProblemTitle;

  /**
   * Private, so only bind creates instances, after checking both children.
   */
  private FragmentDeclarationProblemHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TableLayout acccountDetailChangePassTable,
      @NonNull MyTextView approachDeclarationProblemTitle) {
    this.rootView = rootView;
    this.acccountDetailChangePassTable = acccountDetailChangePassTable;
    this.approachDeclarationProblemTitle = approachDeclarationProblemTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeclarationProblemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeclarationProblemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so the returned root is this layout's
    // RelativeLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_declaration_problem_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeclarationProblemHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Only two lookups here. If acccount_detail_change_pass_table is missing, id still holds it
    // and approach_declaration_problem_title is never searched.
    missingId: {
      id = R.id.acccount_detail_change_pass_table;
      TableLayout acccountDetailChangePassTable = ViewBindings.findChildViewById(rootView, id);
      if (acccountDetailChangePassTable == null) {
        break missingId;
      }

      id = R.id.approach_declaration_problem_title;
      MyTextView approachDeclarationProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachDeclarationProblemTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; both children are non-null by this
      // point.
      return new FragmentDeclarationProblemHomeBinding((RelativeLayout) rootView,
          acccountDetailChangePassTable, approachDeclarationProblemTitle);
    }
    // As in the other bindings, the first missing id is reported by resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
