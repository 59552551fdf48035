/*
 * Holds typed references to the views of the payment_action_bar layout, so callers can reach them
 * without doing their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind can also be called directly on a view that is already inflated. It finds each of
 * seven required child views by id in a fixed order and builds a holder whose fields are final and
 * set once in the private constructor. A missing view stops the lookups, and bind throws an
 * exception naming the first id that was not found.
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

public final class PaymentActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final RelativeLayout paymentActionBarContainer;

  private PaymentActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarContainerLeft, @NonNull FillImageView actionBarSilder,
      @NonNull MyTextView actionBarTitle, @NonNull FillImageView backBtn,
      @NonNull ImageView headerBkg, @NonNull ImageView logoHeader,
      @NonNull RelativeLayout paymentActionBarContainer) {
    this.rootView = rootView;
    this.actionBarContainerLeft = actionBarContainerLeft;
    this.actionBarSilder = actionBarSilder;
    this.actionBarTitle = actionBarTitle;
    this.backBtn = backBtn;
    this.headerBkg = headerBkg;
    this.logoHeader = logoHeader;
    this.paymentActionBarContainer = paymentActionBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the layout root. Attaching inside inflate would instead return
    // parent, which bind cannot use.
    View root = inflater.inflate(R.layout.payment_action_bar, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found, and the code after the block reports that id.
    missingId: {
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

      id = R.id.payment_action_bar_container;
      RelativeLayout paymentActionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentActionBarContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // RelativeLayout, otherwise it fails with ClassCastException.
      return new PaymentActionBarBinding((RelativeLayout) rootView, actionBarContainerLeft,
          actionBarSilder, actionBarTitle, backBtn, headerBkg, logoHeader, paymentActionBarContainer);
    }
    // Turns the numeric id into its resource name for the message, for example an entry ending in
    // id/back_btn when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
