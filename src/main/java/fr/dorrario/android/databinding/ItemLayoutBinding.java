/*
 * Binds the views of R.layout.item_layout, rooted in a RelativeLayout, to final fields: two image
 * views, a square container from the file-picker library and a title text view. Both inflate
 * overloads end in bind, which checks each child in turn and constructs the binding only when none
 * is missing, so every field is non-null.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import droidninja.filepicker.views.SquareRelativeLayout;

import fr.dorrario.android.R;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView removeBtn;

  @NonNull
  public final SquareRelativeLayout squareLayout;

  @NonNull
  public final TextView titleDocument;

  private ItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView removeBtn, @NonNull SquareRelativeLayout squareLayout,
      @NonNull TextView titleDocument) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.removeBtn = removeBtn;
    this.squareLayout = squareLayout;
    this.titleDocument = titleDocument;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout parameters and attaches by hand, so the returned root is the
   * item layout rather than the parent; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below the root in the order backImage, removeBtn, squareLayout, titleDocument; id
   * holds the current target before each search, so the exception names the first absent view. For
   * example, with only removeBtn absent, backImage resolves, the break leaves id at
   * R.id.removeBtn, and the message carries that resource name.
   */
  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.squareLayout;
      SquareRelativeLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLayout == null) {
        break missingId;
      }

      id = R.id.titleDocument;
      TextView titleDocument = ViewBindings.findChildViewById(rootView, id);
      if (titleDocument == null) {
        break missingId;
      }

      return new ItemLayoutBinding((RelativeLayout) rootView, backImage, removeBtn, squareLayout,
          titleDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
