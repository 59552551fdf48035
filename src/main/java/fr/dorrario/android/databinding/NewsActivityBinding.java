/*
 * Binds the views of R.layout.news_activity, whose root is a ScrollView, to typed final fields,
 * including a WebView and several header and bar containers. inflate builds the tree and hands the
 * root to bind, which resolves each child by id and constructs the binding only after all are
 * found. The root is exposed twice, through getRoot and through createuserPrivacyScroll.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.FillImageView;

public final class NewsActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FillImageView actionBarSilder;

  @NonNull
  public final RelativeLayout barNav;

  @NonNull
  public final RelativeLayout createuserPrivacyContainer;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ScrollView createuserPrivacyScroll;

  @NonNull
  public final ImageView headerBkg;

  @NonNull
  public final ImageView logoHeader;

  @NonNull
  public final WebView newsWebview;

  @NonNull
  public final RelativeLayout paymentActionBarContainer;

  private NewsActivityBinding(@NonNull ScrollView rootView,
      @NonNull FillImageView actionBarSilder, @NonNull RelativeLayout barNav,
      @NonNull RelativeLayout createuserPrivacyContainer,
      @NonNull ScrollView createuserPrivacyScroll, @NonNull ImageView headerBkg,
      @NonNull ImageView logoHeader, @NonNull WebView newsWebview,
      @NonNull RelativeLayout paymentActionBarContainer) {
    this.rootView = rootView;
    this.actionBarSilder = actionBarSilder;
    this.barNav = barNav;
    this.createuserPrivacyContainer = createuserPrivacyContainer;
    this.createuserPrivacyScroll = createuserPrivacyScroll;
    this.headerBkg = headerBkg;
    this.logoHeader = logoHeader;
    this.newsWebview = newsWebview;
    this.paymentActionBarContainer = paymentActionBarContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false so the result is the layout root, then adds it to parent
   * when asked; a null parent with attachToParent true fails with a NullPointerException.
   */
  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is searched below the root with id set first, so a break leaves id on the
   * first view not found and the later views are skipped.
   */
  @NonNull
  public static NewsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar_silder;
      FillImageView actionBarSilder = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSilder == null) {
        break missingId;
      }

      id = R.id.barNav;
      RelativeLayout barNav = ViewBindings.findChildViewById(rootView, id);
      if (barNav == null) {
        break missingId;
      }

      id = R.id.createuser_privacy_container;
      RelativeLayout createuserPrivacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (createuserPrivacyContainer == null) {
        break missingId;
      }

      // findChildViewById skips the view it starts from, so the root ScrollView is taken by a
      // cast; no id is set for this step, and a root of another type throws ClassCastException
      // rather than the missing-view exception.
      ScrollView createuserPrivacyScroll = (ScrollView) rootView;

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

      id = R.id.news_webview;
      WebView newsWebview = ViewBindings.findChildViewById(rootView, id);
      if (newsWebview == null) {
        break missingId;
      }

      id = R.id.payment_action_bar_container;
      RelativeLayout paymentActionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentActionBarContainer == null) {
        break missingId;
      }

      return new NewsActivityBinding((ScrollView) rootView, actionBarSilder, barNav,
          createuserPrivacyContainer, createuserPrivacyScroll, headerBkg, logoHeader, newsWebview,
          paymentActionBarContainer);
    }
    // Converts the leftover id to its resource name for the message; only the first absent view is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
