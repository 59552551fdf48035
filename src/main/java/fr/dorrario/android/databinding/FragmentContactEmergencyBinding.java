/*
 * Binds the fragment_contact_emergency layout, whose ScrollView root holds the two LinearLayout
 * containers exposed here. Inflation always ends in bind, which checks both IDs and throws, naming
 * the first one missing.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;

public final class FragmentContactEmergencyBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout numberUtilsLayout;

  public final LinearLayout numbersContractorsLayout;

  private FragmentContactEmergencyBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout numberUtilsLayout,
      @NonNull LinearLayout numbersContractorsLayout) {
    this.rootView = rootView;
    this.numberUtilsLayout = numberUtilsLayout;
    this.numbersContractorsLayout = numbersContractorsLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_emergency, parent, false);
    if (attachToParent) {
      // Adding here, after inflating with attach disabled, keeps root as the view that gets bound.
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactEmergencyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.numberUtilsLayout;
      LinearLayout numberUtilsLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberUtilsLayout == null) {
        break missingId;
      }

      // Checked only after numberUtilsLayout is found, so if both are absent, the error names
      // numberUtilsLayout.
      id = R.id.numbersContractorsLayout;
      LinearLayout numbersContractorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (numbersContractorsLayout == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new FragmentContactEmergencyBinding((ScrollView) rootView, numberUtilsLayout,
          numbersContractorsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
