/*
 * Holds the confirm-screen layout's button, image view and text view as typed fields over a
 * RelativeLayout root. Both inflate methods build R.layout.fragment_approach_confirm_screen and
 * pass it to bind. bind checks the three children in order and either constructs the holder or
 * throws, naming the first missing id.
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

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;

public final class FragmentApproachConfirmScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once constructed, since bind returns only after all three lookups succeed.
   */
  @NonNull
  public final MyButton btnConfirm;

  @NonNull
  public final ImageView imageviewConfirm;

  @NonNull
  public final TextView textviewConfirm;

  private FragmentApproachConfirmScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MyButton btnConfirm, @NonNull ImageView imageviewConfirm,
      @NonNull TextView textviewConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imageviewConfirm = imageviewConfirm;
    this.textviewConfirm = textviewConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches the root and supplies its layout parameters.
   */
  @NonNull
  public static FragmentApproachConfirmScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproachConfirmScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to addView so that the
    // returned view is the root.
    View root = inflater.inflate(R.layout.fragment_approach_confirm_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only children of rootView are searched; if both imageview_confirm and textview_confirm are
   * missing, the image view is reported because it is checked first.
   */
  @NonNull
  public static FragmentApproachConfirmScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MyButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imageview_confirm;
      ImageView imageviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirm == null) {
        break missingId;
      }

      id = R.id.textview_confirm;
      TextView textviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirm == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type fails here with ClassCastException,
      // after all lookups have passed.
      return new FragmentApproachConfirmScreenBinding((RelativeLayout) rootView, btnConfirm,
          imageviewConfirm, textviewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return of bind true, and the message names the resource rather
    // than the raw id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
