/*
 * Binds the owner application layout, whose root is a RelativeLayout, to typed references for its
 * label, message field, send button and title. inflate inflates the layout and hands the root to
 * bind. bind looks up four children by ID and builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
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
import fr.dorrario.android.components.MyEditText;
import fr.dorrario.android.components.MyTextView;

public final class FragmentOwnerMakeApplicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not filled by an ID lookup: bind assigns the root itself, so this field and rootView are the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MyTextView ownerMakeLabel;

  @NonNull
  public final MyEditText ownerMakeMessage;

  @NonNull
  public final MyButton ownerMakeSend;

  @NonNull
  public final MyTextView ownerMakeTitle;

  private FragmentOwnerMakeApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull MyTextView ownerMakeLabel,
      @NonNull MyEditText ownerMakeMessage, @NonNull MyButton ownerMakeSend,
      @NonNull MyTextView ownerMakeTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ownerMakeLabel = ownerMakeLabel;
    this.ownerMakeMessage = ownerMakeMessage;
    this.ownerMakeSend = ownerMakeSend;
    this.ownerMakeTitle = ownerMakeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerMakeApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerMakeApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; with attachToParent true and a
    // null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_owner_make_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerMakeApplicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before any child ID is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.owner_make_label;
      MyTextView ownerMakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerMakeLabel == null) {
        break missingId;
      }

      id = R.id.owner_make_message;
      MyEditText ownerMakeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ownerMakeMessage == null) {
        break missingId;
      }

      id = R.id.owner_make_send;
      MyButton ownerMakeSend = ViewBindings.findChildViewById(rootView, id);
      if (ownerMakeSend == null) {
        break missingId;
      }

      id = R.id.owner_make_title;
      MyTextView ownerMakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerMakeTitle == null) {
        break missingId;
      }

      return new FragmentOwnerMakeApplicationBinding((RelativeLayout) rootView, container,
          ownerMakeLabel, ownerMakeMessage, ownerMakeSend, ownerMakeTitle);
    }
    // id holds the lookup that failed. For example, it holds owner_make_send when the label and
    // message were found but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
