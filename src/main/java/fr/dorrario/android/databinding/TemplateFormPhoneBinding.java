/*
 * Binds the template_form_phone layout, whose RelativeLayout root holds a MyEditText and a
 * Spinner, both required. Callers either inflate it, which creates the layout and calls bind, or
 * pass an existing root to bind directly. bind searches for the edit field before the spinner.
 * Whichever is missing first ends the search, and its id goes into the thrown message.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyEditText;

public final class TemplateFormPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText templateFormPhonePhone;

  @NonNull
  public final Spinner templateFormPhoneSpinner;

  private TemplateFormPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText templateFormPhonePhone, @NonNull Spinner templateFormPhoneSpinner) {
    this.rootView = rootView;
    this.templateFormPhonePhone = templateFormPhonePhone;
    this.templateFormPhoneSpinner = templateFormPhoneSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFormPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFormPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to false here keeps the returned view as the layout root; the
    // optional attach below then adds it to parent.
    View root = inflater.inflate(R.layout.template_form_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFormPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so if both views are absent the exception names template_form_phone_phone.
      id = R.id.template_form_phone_phone;
      MyEditText templateFormPhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (templateFormPhonePhone == null) {
        break missingId;
      }

      id = R.id.template_form_phone_spinner;
      Spinner templateFormPhoneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (templateFormPhoneSpinner == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast assumes the layout's top element is a
      // RelativeLayout.
      return new TemplateFormPhoneBinding((RelativeLayout) rootView, templateFormPhonePhone,
          templateFormPhoneSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a mismatch between the layout and this holder
    // shows which id went missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
