/*
 * Binds the template_password_dialog layout: a LinearLayout root holding three MyEditText fields
 * and a MyTextView, all required. The inflate overloads create the layout and hand its root to
 * bind. bind searches for the old password, new password, confirmation and error views, in that
 * order. The first one missing ends the search and its id is named in the thrown exception;
 * otherwise the holder is built once with final references to all five views.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyEditText;
import fr.dorrario.android.components.MyTextView;

public final class TemplatePasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText templateOldPassword;

  @NonNull
  public final MyEditText templatePassword;

  @NonNull
  public final MyEditText templatePasswordConf;

  @NonNull
  public final MyTextView templatePasswordError;

  private TemplatePasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText templateOldPassword, @NonNull MyEditText templatePassword,
      @NonNull MyEditText templatePasswordConf, @NonNull MyTextView templatePasswordError) {
    this.rootView = rootView;
    this.templateOldPassword = templateOldPassword;
    this.templatePassword = templatePassword;
    this.templatePasswordConf = templatePasswordConf;
    this.templatePasswordError = templatePasswordError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_password_dialog, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than inside inflate, keeps root as the LinearLayout that
      // bind expects; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatePasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only template_password_conf were absent, the first two lookups pass, id takes
    // its value, and the third check breaks out. The exception then names it.
    missingId: {
      id = R.id.template_old_password;
      MyEditText templateOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (templateOldPassword == null) {
        break missingId;
      }

      id = R.id.template_password;
      MyEditText templatePassword = ViewBindings.findChildViewById(rootView, id);
      if (templatePassword == null) {
        break missingId;
      }

      id = R.id.template_password_conf;
      MyEditText templatePasswordConf = ViewBindings.findChildViewById(rootView, id);
      if (templatePasswordConf == null) {
        break missingId;
      }

      id = R.id.template_password_error;
      MyTextView templatePasswordError = ViewBindings.findChildViewById(rootView, id);
      if (templatePasswordError == null) {
        break missingId;
      }

      // All four children were found; the root must be a LinearLayout for this cast.
      return new TemplatePasswordDialogBinding((LinearLayout) rootView, templateOldPassword,
          templatePassword, templatePasswordConf, templatePasswordError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
