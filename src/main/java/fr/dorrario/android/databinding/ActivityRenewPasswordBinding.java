/*
 * Binds the views of the activity_renew_password layout to typed fields, either by inflating that
 * layout or by wrapping a tree already inflated from it. Both inflate overloads end in bind, which
 * looks up each required child by id and fails on the first one absent. The private constructor is
 * reached only after every lookup succeeds, so no instance exists with a field left null. The root
 * must be a ScrollView, and that one object is held both as rootView and as accountHomeScroll.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityRenewPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout accountHomeContainer;

  /**
   * Not found by lookup: bind fills this with the root cast to ScrollView, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ScrollView accountHomeScroll;

  @NonNull
  public final MyTextView approachAgencyTitle;

  @NonNull
  public final RelativeLayout barNav;

  @NonNull
  public final MyButton createuserPrivacyValidate;

  @NonNull
  public final LinearLayout createuserTabs;

  @NonNull
  public final ImageView headerBkg;

  @NonNull
  public final ImageView logoHeader;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout password2InputLayout;

  @NonNull
  public final TextInputEditText passwordConf;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MyTextView templatePasswordError;

  private ActivityRenewPasswordBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout accountHomeContainer, @NonNull ScrollView accountHomeScroll,
      @NonNull MyTextView approachAgencyTitle, @NonNull RelativeLayout barNav,
      @NonNull MyButton createuserPrivacyValidate, @NonNull LinearLayout createuserTabs,
      @NonNull ImageView headerBkg, @NonNull ImageView logoHeader,
      @NonNull TextInputEditText newPassword, @NonNull TextInputLayout password2InputLayout,
      @NonNull TextInputEditText passwordConf, @NonNull TextInputLayout passwordInputLayout,
      @NonNull MyTextView templatePasswordError) {
    this.rootView = rootView;
    this.accountHomeContainer = accountHomeContainer;
    this.accountHomeScroll = accountHomeScroll;
    this.approachAgencyTitle = approachAgencyTitle;
    this.barNav = barNav;
    this.createuserPrivacyValidate = createuserPrivacyValidate;
    this.createuserTabs = createuserTabs;
    this.headerBkg = headerBkg;
    this.logoHeader = logoHeader;
    this.newPassword = newPassword;
    this.password2InputLayout = password2InputLayout;
    this.passwordConf = passwordConf;
    this.passwordInputLayout = passwordInputLayout;
    this.templatePasswordError = templatePasswordError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must add getRoot() to a container or window.
   */
  @NonNull
  public static ActivityRenewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to build layout params, with attach always false; the
   * view is then added by hand when attachToParent is true, so parent must be non-null in that
   * case. bind runs after addView, so a missing id throws with the view already in parent.
   */
  @NonNull
  public static ActivityRenewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_renew_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // skipping the return. Lookups stop at the first gap: if barNav and logo_header are both
    // absent, only barNav is reported.
    missingId: {
      id = R.id.account_home_container;
      RelativeLayout accountHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeContainer == null) {
        break missingId;
      }

      // No lookup here, so id keeps the account_home_container value; a root that is not a
      // ScrollView fails at this cast with ClassCastException.
      ScrollView accountHomeScroll = (ScrollView) rootView;

      id = R.id.approach_agency_title;
      MyTextView approachAgencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachAgencyTitle == null) {
        break missingId;
      }

      id = R.id.barNav;
      RelativeLayout barNav = ViewBindings.findChildViewById(rootView, id);
      if (barNav == null) {
        break missingId;
      }

      id = R.id.createuser_privacy_validate;
      MyButton createuserPrivacyValidate = ViewBindings.findChildViewById(rootView, id);
      if (createuserPrivacyValidate == null) {
        break missingId;
      }

      id = R.id.createuser_tabs;
      LinearLayout createuserTabs = ViewBindings.findChildViewById(rootView, id);
      if (createuserTabs == null) {
        break missingId;
      }

      id = R.id.headerBkg;
      ImageView headerBkg = ViewBindings.findChildViewById(rootView, id);
      if (headerBkg == null) {
        break missingId;
      }

      id = R.id.logo_header;
      ImageView logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.password2InputLayout;
      TextInputLayout password2InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (password2InputLayout == null) {
        break missingId;
      }

      id = R.id.password_conf;
      TextInputEditText passwordConf = ViewBindings.findChildViewById(rootView, id);
      if (passwordConf == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.template_password_error;
      MyTextView templatePasswordError = ViewBindings.findChildViewById(rootView, id);
      if (templatePasswordError == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed as both rootView and
      // accountHomeScroll.
      return new ActivityRenewPasswordBinding((ScrollView) rootView, accountHomeContainer,
          accountHomeScroll, approachAgencyTitle, barNav, createuserPrivacyValidate, createuserTabs,
          headerBkg, logoHeader, newPassword, password2InputLayout, passwordConf,
          passwordInputLayout, templatePasswordError);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
