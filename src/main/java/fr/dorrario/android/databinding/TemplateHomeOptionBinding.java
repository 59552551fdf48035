/*
 * Binds the template_home_option layout, whose root view is a SquareView holding a MyTextView and
 * an ImageButton, both required. inflate creates the layout and calls bind. bind takes the root
 * itself as the square field and looks up the two children by id, detail first, then icon. If
 * either is absent, it throws with that id's resource name.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.SquareView;

public final class TemplateHomeOptionBinding implements ViewBinding {
  @NonNull
  private final SquareView rootView;

  /**
   * Refers to the same SquareView as rootView; bind fills both fields from the one root.
   */
  @NonNull
  public final SquareView square;

  @NonNull
  public final MyTextView templateHomeDetail;

  @NonNull
  public final ImageButton templateHomeIcon;

  private TemplateHomeOptionBinding(@NonNull SquareView rootView, @NonNull SquareView square,
      @NonNull MyTextView templateHomeDetail, @NonNull ImageButton templateHomeIcon) {
    this.rootView = rootView;
    this.square = square;
    this.templateHomeDetail = templateHomeDetail;
    this.templateHomeIcon = templateHomeIcon;
  }

  @Override
  @NonNull
  public SquareView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateHomeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateHomeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_home_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateHomeOptionBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException even when
    // the children exist. The root is taken directly rather than searched for below itself.
    SquareView square = (SquareView) rootView;
    int id;
    missingId: {
      id = R.id.template_home_detail;
      MyTextView templateHomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (templateHomeDetail == null) {
        break missingId;
      }

      id = R.id.template_home_icon;
      ImageButton templateHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (templateHomeIcon == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so both fields end up holding the
      // root.
      return new TemplateHomeOptionBinding((SquareView) rootView, square, templateHomeDetail,
          templateHomeIcon);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
