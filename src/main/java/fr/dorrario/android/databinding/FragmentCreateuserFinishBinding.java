/*
 * Binds the views of the fragment_createuser_finish layout, whose root is a RelativeLayout, to
 * typed fields. The inflate methods inflate the layout and pass its root to bind. bind finds four
 * children by id, then builds the binding from them and the root. If a child is absent, it fails
 * with that child's resource name.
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
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentCreateuserFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyButton createuserFinishAccess;

  @NonNull
  public final MyTextView createuserFinishLabelName;

  @NonNull
  public final MyTextView createuserFinishLabelThanksCreating;

  @NonNull
  public final MyTextView createuserFinishLabelWelcome;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup, so
   * loginContainer and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout loginContainer;

  private FragmentCreateuserFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull MyButton createuserFinishAccess, @NonNull MyTextView createuserFinishLabelName,
      @NonNull MyTextView createuserFinishLabelThanksCreating,
      @NonNull MyTextView createuserFinishLabelWelcome, @NonNull RelativeLayout loginContainer) {
    this.rootView = rootView;
    this.createuserFinishAccess = createuserFinishAccess;
    this.createuserFinishLabelName = createuserFinishLabelName;
    this.createuserFinishLabelThanksCreating = createuserFinishLabelThanksCreating;
    this.createuserFinishLabelWelcome = createuserFinishLabelWelcome;
    this.loginContainer = loginContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateuserFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateuserFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps root as the layout's own top view
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_createuser_finish, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateuserFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null leaves the block, so later ids are never searched
    // and the message names only that first missing view.
    missingId: {
      id = R.id.createuser_finish_access;
      MyButton createuserFinishAccess = ViewBindings.findChildViewById(rootView, id);
      if (createuserFinishAccess == null) {
        break missingId;
      }

      id = R.id.createuser_finish_label_name;
      MyTextView createuserFinishLabelName = ViewBindings.findChildViewById(rootView, id);
      if (createuserFinishLabelName == null) {
        break missingId;
      }

      id = R.id.createuser_finish_label_thanks_creating;
      MyTextView createuserFinishLabelThanksCreating = ViewBindings.findChildViewById(rootView, id);
      if (createuserFinishLabelThanksCreating == null) {
        break missingId;
      }

      id = R.id.createuser_finish_label_welcome;
      MyTextView createuserFinishLabelWelcome = ViewBindings.findChildViewById(rootView, id);
      if (createuserFinishLabelWelcome == null) {
        break missingId;
      }

      // The root needs no id check; the cast throws ClassCastException if the layout's root is not
      // a RelativeLayout, before the constructor call repeats it.
      RelativeLayout loginContainer = (RelativeLayout) rootView;

      return new FragmentCreateuserFinishBinding((RelativeLayout) rootView, createuserFinishAccess,
          createuserFinishLabelName, createuserFinishLabelThanksCreating,
          createuserFinishLabelWelcome, loginContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A binding object is thus either complete or never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
