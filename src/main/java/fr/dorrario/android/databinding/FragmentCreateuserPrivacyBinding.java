/*
 * Binds the views of the fragment_createuser_privacy layout to typed fields, among them a WebView,
 * a check box and previous and validate buttons. The inflate methods inflate the layout detached,
 * optionally add it to a parent, and pass its root to bind. bind resolves seven children by id in
 * field order and uses the ScrollView root as the eighth field, so the constructor receives the
 * root twice. Any missing child aborts with an exception naming its resource id.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class FragmentCreateuserPrivacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyCheckBox createuserPrivacyAccept;

  @NonNull
  public final MyTextView createuserPrivacyBlockFour;

  @NonNull
  public final RelativeLayout createuserPrivacyContainer;

  @NonNull
  public final MyButton createuserPrivacyPrevious;

  /**
   * Not a child: it is the root ScrollView, the same object getRoot() returns.
   */
  @NonNull
  public final ScrollView createuserPrivacyScroll;

  @NonNull
  public final MyButton createuserPrivacyValidate;

  /**
   * Resolved through the createuser_tabs id, which the contact and profile bindings also look up
   * in their own layouts.
   */
  @NonNull
  public final LinearLayout createuserTabs;

  @NonNull
  public final WebView politicConfidentialite;

  private FragmentCreateuserPrivacyBinding(@NonNull ScrollView rootView,
      @NonNull MyCheckBox createuserPrivacyAccept, @NonNull MyTextView createuserPrivacyBlockFour,
      @NonNull RelativeLayout createuserPrivacyContainer,
      @NonNull MyButton createuserPrivacyPrevious, @NonNull ScrollView createuserPrivacyScroll,
      @NonNull MyButton createuserPrivacyValidate, @NonNull LinearLayout createuserTabs,
      @NonNull WebView politicConfidentialite) {
    this.rootView = rootView;
    this.createuserPrivacyAccept = createuserPrivacyAccept;
    this.createuserPrivacyBlockFour = createuserPrivacyBlockFour;
    this.createuserPrivacyContainer = createuserPrivacyContainer;
    this.createuserPrivacyPrevious = createuserPrivacyPrevious;
    this.createuserPrivacyScroll = createuserPrivacyScroll;
    this.createuserPrivacyValidate = createuserPrivacyValidate;
    this.createuserTabs = createuserTabs;
    this.politicConfidentialite = politicConfidentialite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateuserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateuserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_createuser_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateuserPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so when a search returns null the break leaves
    // id naming exactly that view.
    missingId: {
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

      id = R.id.createuser_privacy_previous;
      MyButton createuserPrivacyPrevious = ViewBindings.findChildViewById(rootView, id);
      if (createuserPrivacyPrevious == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, so id is not updated here; if the root
      // is not a ScrollView this throws ClassCastException before the validate button is searched.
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

      id = R.id.politic_confidentialite;
      WebView politicConfidentialite = ViewBindings.findChildViewById(rootView, id);
      if (politicConfidentialite == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so rootView and
      // createuserPrivacyScroll refer to the same ScrollView.
      return new FragmentCreateuserPrivacyBinding((ScrollView) rootView, createuserPrivacyAccept,
          createuserPrivacyBlockFour, createuserPrivacyContainer, createuserPrivacyPrevious,
          createuserPrivacyScroll, createuserPrivacyValidate, createuserTabs, politicConfidentialite);
    }
    // getResourceName turns the failing id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
