/*
 * Gives typed access to the six views with IDs in the fragment_decompte_page_menu layout. The
 * inflate methods create the hierarchy and pass its root to bind, which looks up each ID below the
 * root and builds the binding only if all of them are present. The root must be a ScrollView,
 * since bind casts it before calling the private constructor, and it is reachable only through
 * getRoot.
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
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.PhoneButton;

public final class FragmentDecomptePageMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout pageMenuContactContainer;

  @NonNull
  public final MyTextView pageMenuContactFullnameHead;

  @NonNull
  public final PhoneButton pageMenuContactPhoneButton;

  @NonNull
  public final MyTextView pageMenuTitle;

  @NonNull
  public final WebView pageMenuWebview;

  @NonNull
  public final RelativeLayout pageMenuuContainer;

  /**
   * Called only from bind, once all six views have been found.
   */
  private FragmentDecomptePageMenuBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout pageMenuContactContainer,
      @NonNull MyTextView pageMenuContactFullnameHead,
      @NonNull PhoneButton pageMenuContactPhoneButton, @NonNull MyTextView pageMenuTitle,
      @NonNull WebView pageMenuWebview, @NonNull RelativeLayout pageMenuuContainer) {
    this.rootView = rootView;
    this.pageMenuContactContainer = pageMenuContactContainer;
    this.pageMenuContactFullnameHead = pageMenuContactFullnameHead;
    this.pageMenuContactPhoneButton = pageMenuContactPhoneButton;
    this.pageMenuTitle = pageMenuTitle;
    this.pageMenuWebview = pageMenuWebview;
    this.pageMenuuContainer = pageMenuuContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecomptePageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecomptePageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value stays the layout root, and parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_decompte_page_menu, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecomptePageMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The ID being searched is stored before each lookup, so a break leaves id naming the first
    // missing view. For example, if the three contact views are found but the title is not, the
    // message names page_menu_title.
    missingId: {
      id = R.id.page_menu_contact_container;
      LinearLayout pageMenuContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageMenuContactContainer == null) {
        break missingId;
      }

      id = R.id.page_menu_contact_fullname_head;
      MyTextView pageMenuContactFullnameHead = ViewBindings.findChildViewById(rootView, id);
      if (pageMenuContactFullnameHead == null) {
        break missingId;
      }

      id = R.id.page_menu_contact_phone_button;
      PhoneButton pageMenuContactPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (pageMenuContactPhoneButton == null) {
        break missingId;
      }

      id = R.id.page_menu_title;
      MyTextView pageMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageMenuTitle == null) {
        break missingId;
      }

      id = R.id.page_menu_webview;
      WebView pageMenuWebview = ViewBindings.findChildViewById(rootView, id);
      if (pageMenuWebview == null) {
        break missingId;
      }

      id = R.id.page_menuu_container;
      RelativeLayout pageMenuuContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageMenuuContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException, but only after all six lookups have succeeded.
      return new FragmentDecomptePageMenuBinding((ScrollView) rootView, pageMenuContactContainer,
          pageMenuContactFullnameHead, pageMenuContactPhoneButton, pageMenuTitle, pageMenuWebview,
          pageMenuuContainer);
    }
    // Converts the numeric ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
