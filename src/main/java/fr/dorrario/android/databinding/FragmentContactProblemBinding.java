/*
 * Binds the fragment_contact_problem layout, whose root is a LinearLayout rather than a
 * ScrollView, exposing two TableRow and two ImageView children. inflate turns the layout into a
 * view tree, and bind resolves the four child IDs in order, throwing on the first absent one.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;

public final class FragmentContactProblemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout root, so getRoot returns that type and bind casts to
   * it.
   */
  private final LinearLayout rootView;

  public final TableRow contactProblemRowHousing;

  public final TableRow contactProblemRowResidence;

  /**
   * iconArrowRight and iconArrowRight1 are distinct fields bound from icon_arrow_right and
   * icon_arrow_right1. Swapping them in the constructor call would still compile, since both are
   * ImageView.
   */
  public final ImageView iconArrowRight;

  public final ImageView iconArrowRight1;

  private FragmentContactProblemBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow contactProblemRowHousing, @NonNull TableRow contactProblemRowResidence,
      @NonNull ImageView iconArrowRight, @NonNull ImageView iconArrowRight1) {
    this.rootView = rootView;
    this.contactProblemRowHousing = contactProblemRowHousing;
    this.contactProblemRowResidence = contactProblemRowResidence;
    this.iconArrowRight = iconArrowRight;
    this.iconArrowRight1 = iconArrowRight1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated view, not parent, comes back; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactProblemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.contact_problem_row_housing;
      TableRow contactProblemRowHousing = ViewBindings.findChildViewById(rootView, id);
      if (contactProblemRowHousing == null) {
        break missingId;
      }

      id = R.id.contact_problem_row_residence;
      TableRow contactProblemRowResidence = ViewBindings.findChildViewById(rootView, id);
      if (contactProblemRowResidence == null) {
        break missingId;
      }

      // Both rows are checked before the icons, so a layout missing a row and an icon reports the
      // row.
      id = R.id.icon_arrow_right;
      ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right1;
      ImageView iconArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight1 == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with ClassCastException.
      return new FragmentContactProblemBinding((LinearLayout) rootView, contactProblemRowHousing,
          contactProblemRowResidence, iconArrowRight, iconArrowRight1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
