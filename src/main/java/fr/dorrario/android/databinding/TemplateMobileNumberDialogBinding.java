/*
 * Holds the views of the template_mobile_number_dialog layout: a RelativeLayout root and one
 * required MyEditText. Both inflate overloads end in bind. bind looks up the edit field by id and
 * returns the holder, or throws naming the missing id.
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
import fr.dorrario.android.components.MyEditText;

public final class TemplateMobileNumberDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText templateMobileNumber;

  private TemplateMobileNumberDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText templateMobileNumber) {
    this.rootView = rootView;
    this.templateMobileNumber = templateMobileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMobileNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller gets an unattached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMobileNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params while the call still returns the layout root for
    // bind.
    View root = inflater.inflate(R.layout.template_mobile_number_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMobileNumberDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.template_mobile_number;
      MyEditText templateMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (templateMobileNumber == null) {
        break missingId;
      }

      return new TemplateMobileNumberDialogBinding((RelativeLayout) rootView, templateMobileNumber);
    }
    // With only one lookup, this always resolves template_mobile_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
