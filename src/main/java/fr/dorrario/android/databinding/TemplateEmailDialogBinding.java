/*
 * Gives typed access to the template_email_dialog layout: a RelativeLayout root and one required
 * MyEditText. The inflate overloads create the layout and call bind. bind looks up the edit field
 * and returns the holder, or throws when the field is absent from the view passed in.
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

public final class TemplateEmailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText templateEmail;

  private TemplateEmailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText templateEmail) {
    this.rootView = rootView;
    this.templateEmail = templateEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateEmailDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout has only one required view, so a break always reports this id.
      id = R.id.template_email;
      MyEditText templateEmail = ViewBindings.findChildViewById(rootView, id);
      if (templateEmail == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TemplateEmailDialogBinding((RelativeLayout) rootView, templateEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
