/*
 * Binds the views of the fragment_createuser_contact layout to typed fields, so callers reach each
 * one without repeated lookups. The inflate methods inflate the layout and pass its root to bind,
 * and callers holding an already inflated view can call bind directly. bind looks up every
 * required child by id in a fixed order and only then calls the private constructor, so every
 * field of a returned binding is non-null. If a child is absent it throws instead of returning a
 * partial binding.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentCreateuserContactBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the root view to ScrollView, so
   * a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout createuserContactBlockPhoneNumbers;

  @NonNull
  public final TextInputEditText createuserContactEmail;

  @NonNull
  public final MyTextView createuserContactLabelBlockCoordinate;

  @NonNull
  public final MyTextView createuserContactLabelBlockPhoneNumbers;

  @NonNull
  public final TextInputEditText createuserContactMobile;

  @NonNull
  public final MyButton createuserContactNext;

  @NonNull
  public final MyButton createuserContactPrevious;

  @NonNull
  public final LinearLayout createuserTabs;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputLayout mobileInputLayout;

  /**
   * Private, so instances come only from bind, after it has checked every argument against null.
   */
  private FragmentCreateuserContactBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout createuserContactBlockPhoneNumbers,
      @NonNull TextInputEditText createuserContactEmail,
      @NonNull MyTextView createuserContactLabelBlockCoordinate,
      @NonNull MyTextView createuserContactLabelBlockPhoneNumbers,
      @NonNull TextInputEditText createuserContactMobile, @NonNull MyButton createuserContactNext,
      @NonNull MyButton createuserContactPrevious, @NonNull LinearLayout createuserTabs,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextInputLayout mobileInputLayout) {
    this.rootView = rootView;
    this.createuserContactBlockPhoneNumbers = createuserContactBlockPhoneNumbers;
    this.createuserContactEmail = createuserContactEmail;
    this.createuserContactLabelBlockCoordinate = createuserContactLabelBlockCoordinate;
    this.createuserContactLabelBlockPhoneNumbers = createuserContactLabelBlockPhoneNumbers;
    this.createuserContactMobile = createuserContactMobile;
    this.createuserContactNext = createuserContactNext;
    this.createuserContactPrevious = createuserContactPrevious;
    this.createuserTabs = createuserTabs;
    this.emailInputLayout = emailInputLayout;
    this.mobileInputLayout = mobileInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateuserContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateuserContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false stops it
    // attaching; attaching happens below so bind always receives this layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_createuser_contact, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateuserContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup break straight to the error path below; the return
    // inside it runs only when all ten lookups succeed.
    missingId: {
      id = R.id.createuser_contact_block_phone_numbers;
      // findChildViewById yields null when no view under rootView carries the id; its result is
      // cast to the declared type on assignment, so a view with this id but another class throws
      // ClassCastException rather than reaching the null check.
      LinearLayout createuserContactBlockPhoneNumbers = ViewBindings.findChildViewById(rootView, id);
      if (createuserContactBlockPhoneNumbers == null) {
        break missingId;
      }

      id = R.id.createuser_contact_email;
      TextInputEditText createuserContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (createuserContactEmail == null) {
        break missingId;
      }

      id = R.id.createuser_contact_label_block_coordinate;
      MyTextView createuserContactLabelBlockCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (createuserContactLabelBlockCoordinate == null) {
        break missingId;
      }

      id = R.id.createuser_contact_label_block_phone_numbers;
      MyTextView createuserContactLabelBlockPhoneNumbers = ViewBindings.findChildViewById(rootView, id);
      if (createuserContactLabelBlockPhoneNumbers == null) {
        break missingId;
      }

      id = R.id.createuser_contact_mobile;
      TextInputEditText createuserContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (createuserContactMobile == null) {
        break missingId;
      }

      id = R.id.createuser_contact_next;
      MyButton createuserContactNext = ViewBindings.findChildViewById(rootView, id);
      if (createuserContactNext == null) {
        break missingId;
      }

      id = R.id.createuser_contact_previous;
      MyButton createuserContactPrevious = ViewBindings.findChildViewById(rootView, id);
      if (createuserContactPrevious == null) {
        break missingId;
      }

      id = R.id.createuser_tabs;
      LinearLayout createuserTabs = ViewBindings.findChildViewById(rootView, id);
      if (createuserTabs == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.mobileInputLayout;
      TextInputLayout mobileInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after every child was found.
      return new FragmentCreateuserContactBinding((ScrollView) rootView,
          createuserContactBlockPhoneNumbers, createuserContactEmail,
          createuserContactLabelBlockCoordinate, createuserContactLabelBlockPhoneNumbers,
          createuserContactMobile, createuserContactNext, createuserContactPrevious, createuserTabs,
          emailInputLayout, mobileInputLayout);
    }
    // id still holds the lookup that failed, giving a message such as "Missing required view with
    // ID: fr.dorrario.android:id/createuser_tabs".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the resource name, never a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
