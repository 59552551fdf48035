/*
 * Exposes the views of the approach-agency fragment layout as typed final fields, among them a
 * DatePicker and a send button. Inflating builds R.layout.fragment_approach_agency and hands the
 * tree to bind. bind looks up each required child by id in a fixed order and either builds the
 * holder or throws, naming the first missing id. The root must be a ScrollView, and it is shared
 * by getRoot and approachAgencyScroll.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyEditText;
import fr.dorrario.android.components.MyTextView;

public final class FragmentApproachAgencyBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView approachAgencyComLabel;

  @NonNull
  public final MyEditText approachAgencyComs;

  @NonNull
  public final RelativeLayout approachAgencyContainer;

  @NonNull
  public final DatePicker approachAgencyDate;

  @NonNull
  public final MyTextView approachAgencyDescription;

  @NonNull
  public final MyTextView approachAgencyMovedate;

  /**
   * Same object as rootView, since bind takes both from its single argument.
   */
  @NonNull
  public final ScrollView approachAgencyScroll;

  @NonNull
  public final MyButton approachAgencySend;

  @NonNull
  public final MyTextView approachAgencyTitle;

  /**
   * Private: bind is the only creator, so every field here was found before construction.
   */
  private FragmentApproachAgencyBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView approachAgencyComLabel, @NonNull MyEditText approachAgencyComs,
      @NonNull RelativeLayout approachAgencyContainer, @NonNull DatePicker approachAgencyDate,
      @NonNull MyTextView approachAgencyDescription, @NonNull MyTextView approachAgencyMovedate,
      @NonNull ScrollView approachAgencyScroll, @NonNull MyButton approachAgencySend,
      @NonNull MyTextView approachAgencyTitle) {
    this.rootView = rootView;
    this.approachAgencyComLabel = approachAgencyComLabel;
    this.approachAgencyComs = approachAgencyComs;
    this.approachAgencyContainer = approachAgencyContainer;
    this.approachAgencyDate = approachAgencyDate;
    this.approachAgencyDescription = approachAgencyDescription;
    this.approachAgencyMovedate = approachAgencyMovedate;
    this.approachAgencyScroll = approachAgencyScroll;
    this.approachAgencySend = approachAgencySend;
    this.approachAgencyTitle = approachAgencyTitle;
  }

  /**
   * Returns ScrollView rather than View, sparing callers a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and attachToParent false; the caller adds the returned
   * root to a container itself.
   */
  @NonNull
  public static FragmentApproachAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproachAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is left to addView, so the result is
    // the inflated root and not the parent; true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_approach_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only children of rootView are searched, in the order below; with approach_agency_date and
   * approach_agency_send both absent, the date is checked first and is the id in the exception.
   */
  @NonNull
  public static FragmentApproachAgencyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Breaking out of this block skips the return, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.approach_agency_com_label;
      MyTextView approachAgencyComLabel = ViewBindings.findChildViewById(rootView, id);
      if (approachAgencyComLabel == null) {
        break missingId;
      }

      id = R.id.approach_agency_coms;
      MyEditText approachAgencyComs = ViewBindings.findChildViewById(rootView, id);
      if (approachAgencyComs == null) {
        break missingId;
      }

      id = R.id.approach_agency_container;
      RelativeLayout approachAgencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (approachAgencyContainer == null) {
        break missingId;
      }

      id = R.id.approach_agency_date;
      DatePicker approachAgencyDate = ViewBindings.findChildViewById(rootView, id);
      if (approachAgencyDate == null) {
        break missingId;
      }

      id = R.id.approach_agency_description;
      MyTextView approachAgencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (approachAgencyDescription == null) {
        break missingId;
      }

      id = R.id.approach_agency_movedate;
      MyTextView approachAgencyMovedate = ViewBindings.findChildViewById(rootView, id);
      if (approachAgencyMovedate == null) {
        break missingId;
      }

      // The scroll view is the root, not a child, so it is cast rather than searched for.
      ScrollView approachAgencyScroll = (ScrollView) rootView;

      id = R.id.approach_agency_send;
      MyButton approachAgencySend = ViewBindings.findChildViewById(rootView, id);
      if (approachAgencySend == null) {
        break missingId;
      }

      id = R.id.approach_agency_title;
      MyTextView approachAgencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachAgencyTitle == null) {
        break missingId;
      }

      return new FragmentApproachAgencyBinding((ScrollView) rootView, approachAgencyComLabel,
          approachAgencyComs, approachAgencyContainer, approachAgencyDate, approachAgencyDescription,
          approachAgencyMovedate, approachAgencyScroll, approachAgencySend, approachAgencyTitle);
    }
    // Converts the failing id to its resource name so the message names the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
