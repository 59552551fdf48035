/*
 * Binds the fragment_rent_balance_join layout, a ScrollView root holding a container, a title, a
 * WebView and a send button. inflate creates the tree and hands it to bind, and bind resolves each
 * view by id and fails on the first one it cannot find. The root also fills the documentScrollview
 * field.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentRentBalanceJoinBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout documentContainer;

  /**
   * This is the same object as rootView, because bind takes it from the root by cast.
   */
  @NonNull
  public final ScrollView documentScrollview;

  @NonNull
  public final MyButton rentBalanceJoinSend;

  @NonNull
  public final WebView rentBalanceJoinWeb;

  @NonNull
  public final MyTextView rentDetailTitle;

  private FragmentRentBalanceJoinBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout documentContainer, @NonNull ScrollView documentScrollview,
      @NonNull MyButton rentBalanceJoinSend, @NonNull WebView rentBalanceJoinWeb,
      @NonNull MyTextView rentDetailTitle) {
    this.rootView = rootView;
    this.documentContainer = documentContainer;
    this.documentScrollview = documentScrollview;
    this.rentBalanceJoinSend = rentBalanceJoinSend;
    this.rentBalanceJoinWeb = rentBalanceJoinWeb;
    this.rentDetailTitle = rentDetailTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentBalanceJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentBalanceJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that the returned view is the layout root. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rent_balance_join, parent, false);
    // Calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentBalanceJoinBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id holds the first missing id in the order below, and the code after the
    // block reports it.
    missingId: {
      id = R.id.document_container;
      RelativeLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      // The root's own id cannot be found by the child search, so the root is cast instead. This
      // throws ClassCastException if the root is not a ScrollView, after documentContainer has
      // been found.
      ScrollView documentScrollview = (ScrollView) rootView;

      id = R.id.rent_balance_join_send;
      MyButton rentBalanceJoinSend = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceJoinSend == null) {
        break missingId;
      }

      id = R.id.rent_balance_join_web;
      WebView rentBalanceJoinWeb = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceJoinWeb == null) {
        break missingId;
      }

      id = R.id.rent_detail_title;
      MyTextView rentDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentDetailTitle == null) {
        break missingId;
      }

      return new FragmentRentBalanceJoinBinding((ScrollView) rootView, documentContainer,
          documentScrollview, rentBalanceJoinSend, rentBalanceJoinWeb, rentDetailTitle);
    }
    // The numeric id is translated to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
