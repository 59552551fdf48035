/*
 * Collects the views of R.layout.fragment_owner_buy, among them a WebView, a PhoneButton and a
 * MyButton, behind typed final fields. inflate delegates to bind, which checks eight descendant
 * ids in order, throws on the first absent one, and otherwise builds the binding. The root
 * ScrollView is stored twice, once as the root and once as the scrollview field.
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
import fr.dorrario.android.components.PhoneButton;

public final class FragmentOwnerBuyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PhoneButton ownerBuyCall;

  @NonNull
  public final MyButton ownerBuyEmail;

  @NonNull
  public final MyTextView ownerBuyTitle;

  @NonNull
  public final WebView ownerBuyWeb;

  @NonNull
  public final MyTextView ownerCristal;

  @NonNull
  public final MyTextView ownerCristalHour;

  @NonNull
  public final MyTextView ownerCristalHourFerie;

  /**
   * Always the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ScrollView scrollview;

  private FragmentOwnerBuyBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout container, @NonNull PhoneButton ownerBuyCall,
      @NonNull MyButton ownerBuyEmail, @NonNull MyTextView ownerBuyTitle,
      @NonNull WebView ownerBuyWeb, @NonNull MyTextView ownerCristal,
      @NonNull MyTextView ownerCristalHour, @NonNull MyTextView ownerCristalHourFerie,
      @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.container = container;
    this.ownerBuyCall = ownerBuyCall;
    this.ownerBuyEmail = ownerBuyEmail;
    this.ownerBuyTitle = ownerBuyTitle;
    this.ownerBuyWeb = ownerBuyWeb;
    this.ownerCristal = ownerCristal;
    this.ownerCristalHour = ownerCristalHour;
    this.ownerCristalHourFerie = ownerCristalHourFerie;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens on the next lines so the
    // inflater's result is the ScrollView root that bind expects.
    View root = inflater.inflate(R.layout.fragment_owner_buy, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById looks only below rootView, which is why the root ScrollView cannot be
      // fetched by id like these eight views and is taken from a cast instead.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.owner_buy_call;
      PhoneButton ownerBuyCall = ViewBindings.findChildViewById(rootView, id);
      if (ownerBuyCall == null) {
        break missingId;
      }

      id = R.id.owner_buy_email;
      MyButton ownerBuyEmail = ViewBindings.findChildViewById(rootView, id);
      if (ownerBuyEmail == null) {
        break missingId;
      }

      id = R.id.owner_buy_title;
      MyTextView ownerBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerBuyTitle == null) {
        break missingId;
      }

      id = R.id.owner_buy_web;
      WebView ownerBuyWeb = ViewBindings.findChildViewById(rootView, id);
      if (ownerBuyWeb == null) {
        break missingId;
      }

      id = R.id.owner_cristal;
      MyTextView ownerCristal = ViewBindings.findChildViewById(rootView, id);
      if (ownerCristal == null) {
        break missingId;
      }

      id = R.id.owner_cristal_hour;
      MyTextView ownerCristalHour = ViewBindings.findChildViewById(rootView, id);
      if (ownerCristalHour == null) {
        break missingId;
      }

      id = R.id.owner_cristal_hour_ferie;
      MyTextView ownerCristalHourFerie = ViewBindings.findChildViewById(rootView, id);
      if (ownerCristalHourFerie == null) {
        break missingId;
      }

      // The root view itself is the "scrollview" view.
      ScrollView scrollview = (ScrollView) rootView;

      // The same rootView is passed twice, as the root and as scrollview, and both casts fail
      // alike if the root is not a ScrollView.
      return new FragmentOwnerBuyBinding((ScrollView) rootView, container, ownerBuyCall,
          ownerBuyEmail, ownerBuyTitle, ownerBuyWeb, ownerCristal, ownerCristalHour,
          ownerCristalHourFerie, scrollview);
    }
    // Reached only through a break, with id holding the first id whose view was missing; for
    // example, a layout lacking owner_buy_web stops there, so the message names that id even if
    // later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
