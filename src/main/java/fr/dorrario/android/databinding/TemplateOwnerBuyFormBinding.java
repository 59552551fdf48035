/*
 * Provides typed access to the template_owner_buy_form layout, made of a RelativeLayout root and
 * one required MyEditText. inflate creates the layout and calls bind. bind looks the edit field up
 * by id, returning the holder or throwing with the missing id's name.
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

public final class TemplateOwnerBuyFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText templateOwnerBuyFormContent;

  private TemplateOwnerBuyFormBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText templateOwnerBuyFormContent) {
    this.rootView = rootView;
    this.templateOwnerBuyFormContent = templateOwnerBuyFormContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateOwnerBuyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateOwnerBuyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the result is the layout root; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.template_owner_buy_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateOwnerBuyFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view; a null result means the view given to bind has no child
      // with this id.
      id = R.id.template_owner_buy_form_content;
      MyEditText templateOwnerBuyFormContent = ViewBindings.findChildViewById(rootView, id);
      if (templateOwnerBuyFormContent == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of whatever view is passed to bind.
      return new TemplateOwnerBuyFormBinding((RelativeLayout) rootView, templateOwnerBuyFormContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
