/*
 * Inflates fragment_message_warning and exposes its RelativeLayout root, an ok label and a
 * MyButton. bind finds the label and then the button below the root. It throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind, so a
 * caller gets a complete binding or an exception.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentMessageWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView okLabel;

  @NonNull
  public final MyButton warningAcceptRefBtn;

  private FragmentMessageWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView okLabel, @NonNull MyButton warningAcceptRefBtn) {
    this.rootView = rootView;
    this.okLabel = okLabel;
    this.warningAcceptRefBtn = warningAcceptRefBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot false keeps the returned view the layout's
    // root, and attaching happens after, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_message_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageWarningBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ok_label is checked before warning_accept_ref_btn, so when both are missing only ok_label
      // is reported.
      id = R.id.ok_label;
      MyTextView okLabel = ViewBindings.findChildViewById(rootView, id);
      if (okLabel == null) {
        break missingId;
      }

      id = R.id.warning_accept_ref_btn;
      MyButton warningAcceptRefBtn = ViewBindings.findChildViewById(rootView, id);
      if (warningAcceptRefBtn == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; otherwise this cast throws ClassCastException,
      // and it does so only after both lookups have succeeded.
      return new FragmentMessageWarningBinding((RelativeLayout) rootView, okLabel,
          warningAcceptRefBtn);
    }
    // Turns the id left by the failed lookup into its resource name, for example one ending in
    // id/warning_accept_ref_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
