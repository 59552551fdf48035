/*
 * Binds the template_phonebutton layout, whose RelativeLayout root contains a required ImageView
 * and MyTextView. inflate creates the layout and delegates to bind. bind looks up the image, then
 * the text, and either builds the holder or throws naming the first id not found. The fields and
 * lookups match TemplateMybuttonBinding and differ only in the layout inflated.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class TemplatePhonebuttonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mybuttonImage;

  @NonNull
  public final MyTextView mybuttonText;

  private TemplatePhonebuttonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mybuttonImage, @NonNull MyTextView mybuttonText) {
    this.rootView = rootView;
    this.mybuttonImage = mybuttonImage;
    this.mybuttonText = mybuttonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatePhonebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatePhonebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout differs from TemplateMybuttonBinding; the bound ids are the same.
    View root = inflater.inflate(R.layout.template_phonebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatePhonebuttonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched before the text, so its id is reported when both are absent.
      id = R.id.mybutton_image;
      ImageView mybuttonImage = ViewBindings.findChildViewById(rootView, id);
      if (mybuttonImage == null) {
        break missingId;
      }

      id = R.id.mybutton_text;
      MyTextView mybuttonText = ViewBindings.findChildViewById(rootView, id);
      if (mybuttonText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; both children have been found by this point.
      return new TemplatePhonebuttonBinding((RelativeLayout) rootView, mybuttonImage, mybuttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
