/*
 * Binds the custom_action_bar layout, a RelativeLayout root with two nested RelativeLayouts, two
 * FillImageViews, a MyTextView and two ImageViews, to typed fields. Callers create it through
 * inflate, which delegates to bind, or call bind on a tree they already have. bind looks up the
 * seven children in a fixed order, stops at the first missing one, and throws with its resource
 * name; otherwise it builds a binding whose fields are all set.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.FillImageView;
import fr.dorrario.android.components.MyTextView;

public final class CustomActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id lookup among the root's descendants, so it is a separate field from rootView,
   * which bind takes as given.
   */
  @NonNull
  public final RelativeLayout actionBarContainer;

  @NonNull
  public final RelativeLayout actionBarContainerLeft;

  @NonNull
  public final FillImageView actionBarSilder;

  @NonNull
  public final MyTextView actionBarTitle;

  @NonNull
  public final FillImageView backBtn;

  @NonNull
  public final ImageView headerBkg;

  @NonNull
  public final ImageView logoHeader;

  /**
   * Private; reached from bind only when every lookup returned a view.
   */
  private CustomActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarContainer,
      @NonNull RelativeLayout actionBarContainerLeft, @NonNull FillImageView actionBarSilder,
      @NonNull MyTextView actionBarTitle, @NonNull FillImageView backBtn,
      @NonNull ImageView headerBkg, @NonNull ImageView logoHeader) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
    this.actionBarContainerLeft = actionBarContainerLeft;
    this.actionBarSilder = actionBarSilder;
    this.actionBarTitle = actionBarTitle;
    this.backBtn = backBtn;
    this.headerBkg = headerBkg;
    this.logoHeader = logoHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it while attach stays false;
    // addView below then attaches, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding the failed id. Lookups run from
    // action_bar_container to logo_header, so if back_btn and headerBkg are both missing the
    // message names back_btn.
    missingId: {
      id = R.id.action_bar_container;
      RelativeLayout actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }

      id = R.id.action_bar_container_left;
      RelativeLayout actionBarContainerLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainerLeft == null) {
        break missingId;
      }

      id = R.id.action_bar_silder;
      FillImageView actionBarSilder = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSilder == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      MyTextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FillImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      // The root is cast to RelativeLayout only here, after all seven lookups; a root of another
      // type throws ClassCastException at this point.
      return new CustomActionBarBinding((RelativeLayout) rootView, actionBarContainer,
          actionBarContainerLeft, actionBarSilder, actionBarTitle, backBtn, headerBkg, logoHeader);
    }
    // The id becomes a package:id/entry name for the message, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
