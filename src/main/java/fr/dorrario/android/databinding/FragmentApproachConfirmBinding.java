/*
 * Wraps the approach-confirm fragment layout, which exposes no child views, only its FrameLayout
 * root; both inflate methods build R.layout.fragment_approach_confirm and hand the tree to bind.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.dorrario.android.R;

public final class FragmentApproachConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentApproachConfirmBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproachConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproachConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; addView attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_approach_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproachConfirmBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the FrameLayout cast
    // below, which throws ClassCastException for another root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentApproachConfirmBinding((FrameLayout) rootView);
  }
}
