/*
 * Binds the views of the activity_rgpd layout, a ScrollView tree holding a WebView, a MyCheckBox,
 * a MyButton and text and image views, to typed fields. inflate creates the tree and hands it to
 * bind, while bind alone wraps a tree built elsewhere. bind looks up each child by id in a fixed
 * order and either builds the binding with every field set or throws naming the first missing id.
 * The root ScrollView is stored twice, as rootView and as createuserPrivacyScroll.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyCheckBox;
import fr.dorrario.android.components.MyTextView;

public final class ActivityRgpdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView approachAgencyTitle;

  @NonNull
  public final RelativeLayout barNav;

  @NonNull
  public final MyCheckBox createuserPrivacyAccept;

  @NonNull
  public final MyTextView createuserPrivacyBlockFour;

  @NonNull
  public final RelativeLayout createuserPrivacyContainer;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child with this name.
   */
  @NonNull
  public final ScrollView createuserPrivacyScroll;

  @NonNull
  public final MyButton createuserPrivacyValidate;

  @NonNull
  public final LinearLayout createuserTabs;

  @NonNull
  public final ImageView headerBkg;

  @NonNull
  public final ImageView logoHeader;

  @NonNull
  public final WebView politicConfidentialite;

  /**
   * Private and called only from bind after the ten lookups have succeeded.
   */
  private ActivityRgpdBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView approachAgencyTitle, @NonNull RelativeLayout barNav,
      @NonNull MyCheckBox createuserPrivacyAccept, @NonNull MyTextView createuserPrivacyBlockFour,
      @NonNull RelativeLayout createuserPrivacyContainer, @NonNull ScrollView createuserPrivacyScroll,
      @NonNull MyButton createuserPrivacyValidate, @NonNull LinearLayout createuserTabs,
      @NonNull ImageView headerBkg, @NonNull ImageView logoHeader,
      @NonNull WebView politicConfidentialite) {
    this.rootView = rootView;
    this.approachAgencyTitle = approachAgencyTitle;
    this.barNav = barNav;
    this.createuserPrivacyAccept = createuserPrivacyAccept;
    this.createuserPrivacyBlockFour = createuserPrivacyBlockFour;
    this.createuserPrivacyContainer = createuserPrivacyContainer;
    this.createuserPrivacyScroll = createuserPrivacyScroll;
    this.createuserPrivacyValidate = createuserPrivacyValidate;
    this.createuserTabs = createuserTabs;
    this.headerBkg = headerBkg;
    this.logoHeader = logoHeader;
    this.politicConfidentialite = politicConfidentialite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRgpdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is attached nowhere and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRgpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rgpd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRgpdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check leaves id set to the id that failed and jumps past the return to the error
    // lines. Order matters for the message: with both createuser_privacy_accept and
    // politic_confidentialite missing, only createuser_privacy_accept is named.
    missingId: {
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

      id = R.id.createuser_privacy_accept;
      MyCheckBox createuserPrivacyAccept = ViewBindings.findChildViewById(rootView, id);
      if (createuserPrivacyAccept == null) {
        break missingId;
      }

      id = R.id.createuser_privacy_block_four;
      MyTextView createuserPrivacyBlockFour = ViewBindings.findChildViewById(rootView, id);
      if (createuserPrivacyBlockFour == null) {
        break missingId;
      }

      id = R.id.createuser_privacy_container;
      RelativeLayout createuserPrivacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (createuserPrivacyContainer == null) {
        break missingId;
      }

      // Reached only after five lookups pass; id still holds createuser_privacy_container here,
      // and a root of another type throws ClassCastException at this cast.
      ScrollView createuserPrivacyScroll = (ScrollView) rootView;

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

      id = R.id.politic_confidentialite;
      WebView politicConfidentialite = ViewBindings.findChildViewById(rootView, id);
      if (politicConfidentialite == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, while the earlier cast is passed as
      // createuserPrivacyScroll; both refer to the same view.
      return new ActivityRgpdBinding((ScrollView) rootView, approachAgencyTitle, barNav,
          createuserPrivacyAccept, createuserPrivacyBlockFour, createuserPrivacyContainer,
          createuserPrivacyScroll, createuserPrivacyValidate, createuserTabs, headerBkg,
          logoHeader, politicConfidentialite);
    }
    // The id is resolved to a name like package:id/politic_confidentialite for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
