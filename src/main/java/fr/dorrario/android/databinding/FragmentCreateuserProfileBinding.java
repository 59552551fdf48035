/*
 * Binds the views of the fragment_createuser_profile layout to typed fields. These are name,
 * password, confirmation and reference text inputs, five TextInputLayout fields, a DatePicker, six
 * error text views, a next button and a tabs layout. The inflate methods inflate the layout
 * detached, optionally add it to a parent, and pass its root to bind. bind resolves twenty-two
 * children by id in field order, takes the ScrollView root itself as createuserProfileScroll, and
 * hands twenty-four references to the private constructor. The first missing child stops the
 * lookups and raises a NullPointerException carrying that child's resource name, so callers get
 * either a complete binding or none.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class FragmentCreateuserProfileBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind stores the same object in createuserProfileScroll.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DatePicker createuserProfileBirthday;

  @NonNull
  public final RelativeLayout createuserProfileContainer;

  /**
   * First of six MyTextView fields with ids createuser_profile_error through
   * createuser_profile_error6; bind requires all six to be present in the layout.
   */
  @NonNull
  public final MyTextView createuserProfileError;

  @NonNull
  public final MyTextView createuserProfileError2;

  @NonNull
  public final MyTextView createuserProfileError3;

  @NonNull
  public final MyTextView createuserProfileError4;

  @NonNull
  public final MyTextView createuserProfileError5;

  @NonNull
  public final MyTextView createuserProfileError6;

  @NonNull
  public final TextInputEditText createuserProfileFirstname;

  @NonNull
  public final MyTextView createuserProfileLabelBirthday;

  @NonNull
  public final MyTextView createuserProfileLabelInfo;

  @NonNull
  public final TextInputEditText createuserProfileLastname;

  @NonNull
  public final MyButton createuserProfileNext;

  @NonNull
  public final TextInputEditText createuserProfilePassworConf;

  @NonNull
  public final TextInputEditText createuserProfilePassword;

  @NonNull
  public final TextInputEditText createuserProfileRefClient;

  /**
   * Not looked up: it is the root ScrollView itself.
   */
  @NonNull
  public final ScrollView createuserProfileScroll;

  /**
   * Found through the createuser_tabs id, the same id the contact and privacy bindings look up in
   * their own layouts.
   */
  @NonNull
  public final LinearLayout createuserTabs;

  @NonNull
  public final TextInputLayout firstnameInputLayout;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputLayout password2InputLayout;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputLayout referenceInputLayout;

  /**
   * Private, so the only way to get an instance is through bind, whose null checks have passed for
   * every argument by the time it is called.
   */
  private FragmentCreateuserProfileBinding(@NonNull ScrollView rootView,
      @NonNull DatePicker createuserProfileBirthday,
      @NonNull RelativeLayout createuserProfileContainer, @NonNull MyTextView createuserProfileError,
      @NonNull MyTextView createuserProfileError2, @NonNull MyTextView createuserProfileError3,
      @NonNull MyTextView createuserProfileError4, @NonNull MyTextView createuserProfileError5,
      @NonNull MyTextView createuserProfileError6,
      @NonNull TextInputEditText createuserProfileFirstname,
      @NonNull MyTextView createuserProfileLabelBirthday,
      @NonNull MyTextView createuserProfileLabelInfo,
      @NonNull TextInputEditText createuserProfileLastname, @NonNull MyButton createuserProfileNext,
      @NonNull TextInputEditText createuserProfilePassworConf,
      @NonNull TextInputEditText createuserProfilePassword,
      @NonNull TextInputEditText createuserProfileRefClient,
      @NonNull ScrollView createuserProfileScroll, @NonNull LinearLayout createuserTabs,
      @NonNull TextInputLayout firstnameInputLayout, @NonNull TextInputLayout nameInputLayout,
      @NonNull TextInputLayout password2InputLayout, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextInputLayout referenceInputLayout) {
    this.rootView = rootView;
    this.createuserProfileBirthday = createuserProfileBirthday;
    this.createuserProfileContainer = createuserProfileContainer;
    this.createuserProfileError = createuserProfileError;
    this.createuserProfileError2 = createuserProfileError2;
    this.createuserProfileError3 = createuserProfileError3;
    this.createuserProfileError4 = createuserProfileError4;
    this.createuserProfileError5 = createuserProfileError5;
    this.createuserProfileError6 = createuserProfileError6;
    this.createuserProfileFirstname = createuserProfileFirstname;
    this.createuserProfileLabelBirthday = createuserProfileLabelBirthday;
    this.createuserProfileLabelInfo = createuserProfileLabelInfo;
    this.createuserProfileLastname = createuserProfileLastname;
    this.createuserProfileNext = createuserProfileNext;
    this.createuserProfilePassworConf = createuserProfilePassworConf;
    this.createuserProfilePassword = createuserProfilePassword;
    this.createuserProfileRefClient = createuserProfileRefClient;
    this.createuserProfileScroll = createuserProfileScroll;
    this.createuserTabs = createuserTabs;
    this.firstnameInputLayout = firstnameInputLayout;
    this.nameInputLayout = nameInputLayout;
    this.password2InputLayout = password2InputLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.referenceInputLayout = referenceInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateuserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateuserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it, while false stops
    // attaching, so bind always gets this layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_createuser_profile, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateuserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still naming the view that was not found;
    // the return at its end runs only after all twenty-two lookups succeed.
    missingId: {
      id = R.id.createuser_profile_birthday;
      // The generic result is cast to DatePicker on assignment, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      DatePicker createuserProfileBirthday = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileBirthday == null) {
        break missingId;
      }

      id = R.id.createuser_profile_container;
      RelativeLayout createuserProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileContainer == null) {
        break missingId;
      }

      // The six error views are checked in numeric order; if createuser_profile_error3 is absent,
      // error and error2 have already been found and the message names error3, while error4 to
      // error6 are never searched.
      id = R.id.createuser_profile_error;
      MyTextView createuserProfileError = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileError == null) {
        break missingId;
      }

      id = R.id.createuser_profile_error2;
      MyTextView createuserProfileError2 = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileError2 == null) {
        break missingId;
      }

      id = R.id.createuser_profile_error3;
      MyTextView createuserProfileError3 = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileError3 == null) {
        break missingId;
      }

      id = R.id.createuser_profile_error4;
      MyTextView createuserProfileError4 = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileError4 == null) {
        break missingId;
      }

      id = R.id.createuser_profile_error5;
      MyTextView createuserProfileError5 = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileError5 == null) {
        break missingId;
      }

      id = R.id.createuser_profile_error6;
      MyTextView createuserProfileError6 = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileError6 == null) {
        break missingId;
      }

      id = R.id.createuser_profile_firstname;
      TextInputEditText createuserProfileFirstname = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileFirstname == null) {
        break missingId;
      }

      id = R.id.createuser_profile_label_birthday;
      MyTextView createuserProfileLabelBirthday = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileLabelBirthday == null) {
        break missingId;
      }

      id = R.id.createuser_profile_label_info;
      MyTextView createuserProfileLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileLabelInfo == null) {
        break missingId;
      }

      id = R.id.createuser_profile_lastname;
      TextInputEditText createuserProfileLastname = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileLastname == null) {
        break missingId;
      }

      id = R.id.createuser_profile_next;
      MyButton createuserProfileNext = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileNext == null) {
        break missingId;
      }

      id = R.id.createuser_profile_passwor_conf;
      TextInputEditText createuserProfilePassworConf = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfilePassworConf == null) {
        break missingId;
      }

      id = R.id.createuser_profile_password;
      TextInputEditText createuserProfilePassword = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfilePassword == null) {
        break missingId;
      }

      id = R.id.createuser_profile_ref_client;
      TextInputEditText createuserProfileRefClient = ViewBindings.findChildViewById(rootView, id);
      if (createuserProfileRefClient == null) {
        break missingId;
      }

      // Cast instead of looked up, so id keeps the ref_client value here; a root that is not a
      // ScrollView throws ClassCastException before the remaining six lookups run.
      ScrollView createuserProfileScroll = (ScrollView) rootView;

      id = R.id.createuser_tabs;
      LinearLayout createuserTabs = ViewBindings.findChildViewById(rootView, id);
      if (createuserTabs == null) {
        break missingId;
      }

      id = R.id.firstnameInputLayout;
      TextInputLayout firstnameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstnameInputLayout == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.password2InputLayout;
      TextInputLayout password2InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (password2InputLayout == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.referenceInputLayout;
      TextInputLayout referenceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceInputLayout == null) {
        break missingId;
      }

      // The root is passed first and again as createuserProfileScroll. Arguments must follow the
      // constructor's order exactly: many share a type, such as the five TextInputEditText fields,
      // so a swap would still compile and bind the wrong view.
      return new FragmentCreateuserProfileBinding((ScrollView) rootView,
          createuserProfileBirthday, createuserProfileContainer, createuserProfileError,
          createuserProfileError2, createuserProfileError3, createuserProfileError4,
          createuserProfileError5, createuserProfileError6, createuserProfileFirstname,
          createuserProfileLabelBirthday, createuserProfileLabelInfo, createuserProfileLastname,
          createuserProfileNext, createuserProfilePassworConf, createuserProfilePassword,
          createuserProfileRefClient, createuserProfileScroll, createuserTabs, firstnameInputLayout,
          nameInputLayout, password2InputLayout, passwordInputLayout, referenceInputLayout);
    }
    // Yields a name such as fr.dorrario.android:id/referenceInputLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code guarding against an out-of-step layout must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
