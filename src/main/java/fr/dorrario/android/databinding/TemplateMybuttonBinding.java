/*
 * Binds the template_mybutton layout: a RelativeLayout root with a required ImageView and
 * MyTextView. inflate builds the layout and passes its root to bind. bind finds the image and then
 * the text by id, and builds a holder with final references. If either view is absent bind throws;
 * the image is checked first, so it is the one named when both are missing.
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

public final class TemplateMybuttonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mybuttonImage;

  @NonNull
  public final MyTextView mybuttonText;

  private TemplateMybuttonBinding(@NonNull RelativeLayout rootView,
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
  public static TemplateMybuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMybuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_mybutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMybuttonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The mybutton_image and mybutton_text ids are also the ones TemplatePhonebuttonBinding
      // looks up, so the two holders bind the same child ids in different layouts.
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

      // The root must be a RelativeLayout; all fields are set once through the private
      // constructor.
      return new TemplateMybuttonBinding((RelativeLayout) rootView, mybuttonImage, mybuttonText);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
