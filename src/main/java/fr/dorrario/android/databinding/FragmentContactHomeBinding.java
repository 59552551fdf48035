/*
 * Binds the fragment_contact_home layout, exposing sixteen of its views as typed final fields on a
 * ScrollView root. The inflate overloads inflate the layout, optionally add it to a parent and
 * hand the root to bind, and bind may also be used on a root inflated elsewhere. bind looks up
 * each required ID in a fixed order, stops at the first absent one and turns it into an exception,
 * and builds the binding only after all sixteen are found. Nothing changes after construction, so
 * a binding stays tied to the view tree it was bound from.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.PhoneButton;

/**
 * Only reachable through bind, because the constructor is private, so a binding never holds a null
 * view.
 */
public final class FragmentContactHomeBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout contactHomeBlockOne;

  public final LinearLayout contactHomeBlockTwo;

  /**
   * Each field's declared type is enforced in bind, where the generic lookup result is cast on
   * assignment. A view with this ID but of another class therefore throws ClassCastException
   * instead of being skipped.
   */
  public final PhoneButton contactHomeButtonService;

  public final LinearLayout contactHomeContainer;

  public final LinearLayout contactHomeContainer2;

  public final MyTextView contactHomeFullnameHead;

  public final PhoneButton contactHomeMyHomePoint;

  public final TableRow contactHomeRowNumberEmergency;

  public final MyTextView contactHomeSchedule;

  public final MyTextView contactHomeSectorCity;

  public final MyTextView contactHomeSectorPlace;

  public final MyTextView contactHomeSectorStreet;

  public final TableLayout contactHomeTable;

  public final MyTextView contactHomeText2Service;

  public final MyTextView contactHomeTextService;

  public final ImageView iconArrowRight2;

  /**
   * Stores references only and does no checking; it relies on bind having already resolved every
   * argument.
   */
  private FragmentContactHomeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contactHomeBlockOne, @NonNull LinearLayout contactHomeBlockTwo,
      @NonNull PhoneButton contactHomeButtonService,
      @NonNull LinearLayout contactHomeContainer,
      @NonNull LinearLayout contactHomeContainer2,
      @NonNull MyTextView contactHomeFullnameHead, @NonNull PhoneButton contactHomeMyHomePoint,
      @NonNull TableRow contactHomeRowNumberEmergency, @NonNull MyTextView contactHomeSchedule,
      @NonNull MyTextView contactHomeSectorCity, @NonNull MyTextView contactHomeSectorPlace,
      @NonNull MyTextView contactHomeSectorStreet, @NonNull TableLayout contactHomeTable,
      @NonNull MyTextView contactHomeText2Service, @NonNull MyTextView contactHomeTextService,
      @NonNull ImageView iconArrowRight2) {
    this.rootView = rootView;
    this.contactHomeBlockOne = contactHomeBlockOne;
    this.contactHomeBlockTwo = contactHomeBlockTwo;
    this.contactHomeButtonService = contactHomeButtonService;
    this.contactHomeContainer = contactHomeContainer;
    this.contactHomeContainer2 = contactHomeContainer2;
    this.contactHomeFullnameHead = contactHomeFullnameHead;
    this.contactHomeMyHomePoint = contactHomeMyHomePoint;
    this.contactHomeRowNumberEmergency = contactHomeRowNumberEmergency;
    this.contactHomeSchedule = contactHomeSchedule;
    this.contactHomeSectorCity = contactHomeSectorCity;
    this.contactHomeSectorPlace = contactHomeSectorPlace;
    this.contactHomeSectorStreet = contactHomeSectorStreet;
    this.contactHomeTable = contactHomeTable;
    this.contactHomeText2Service = contactHomeText2Service;
    this.contactHomeTextService = contactHomeTextService;
    this.iconArrowRight2 = iconArrowRight2;
  }

  /**
   * Returns the same ScrollView passed to bind, narrowed from View in the ViewBinding contract.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps root as the inflated view; attaching, when
    // requested, is done explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_contact_home, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactHomeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups search the children of rootView. If rootView is not a ViewGroup, every one returns
      // null and the error names contact_home_block_one.
      id = R.id.contact_home_block_one;
      LinearLayout contactHomeBlockOne = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeBlockOne == null) {
        break missingId;
      }

      id = R.id.contact_home_block_two;
      LinearLayout contactHomeBlockTwo = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeBlockTwo == null) {
        break missingId;
      }

      id = R.id.contact_home_button_service;
      PhoneButton contactHomeButtonService = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeButtonService == null) {
        break missingId;
      }

      id = R.id.contact_home_container;
      LinearLayout contactHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeContainer == null) {
        break missingId;
      }

      id = R.id.contact_home_container2;
      LinearLayout contactHomeContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeContainer2 == null) {
        break missingId;
      }

      id = R.id.contact_home_fullname_head;
      MyTextView contactHomeFullnameHead = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeFullnameHead == null) {
        break missingId;
      }

      id = R.id.contact_home_my_home_point;
      PhoneButton contactHomeMyHomePoint = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeMyHomePoint == null) {
        break missingId;
      }

      // Views of different classes share the single id variable, so whichever lookup fails, the
      // message below names the right resource.
      id = R.id.contact_home_row_number_emergency;
      TableRow contactHomeRowNumberEmergency = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeRowNumberEmergency == null) {
        break missingId;
      }

      id = R.id.contact_home_schedule;
      MyTextView contactHomeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeSchedule == null) {
        break missingId;
      }

      id = R.id.contact_home_sector_city;
      MyTextView contactHomeSectorCity = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeSectorCity == null) {
        break missingId;
      }

      id = R.id.contact_home_sector_place;
      MyTextView contactHomeSectorPlace = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeSectorPlace == null) {
        break missingId;
      }

      id = R.id.contact_home_sector_street;
      MyTextView contactHomeSectorStreet = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeSectorStreet == null) {
        break missingId;
      }

      id = R.id.contact_home_table;
      TableLayout contactHomeTable = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeTable == null) {
        break missingId;
      }

      id = R.id.contact_home_text2_service;
      MyTextView contactHomeText2Service = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeText2Service == null) {
        break missingId;
      }

      id = R.id.contact_home_text_service;
      MyTextView contactHomeTextService = ViewBindings.findChildViewById(rootView, id);
      if (contactHomeTextService == null) {
        break missingId;
      }

      // This is the last check, so a missing icon_arrow_right2 is reported only when all fifteen
      // earlier IDs were found.
      id = R.id.icon_arrow_right2;
      ImageView iconArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as the four MyTextView values from contactHomeSchedule to
      // contactHomeSectorStreet, so a swap would compile yet bind the wrong view to a field. The
      // cast also requires a ScrollView root.
      return new FragmentContactHomeBinding((ScrollView) rootView, contactHomeBlockOne,
          contactHomeBlockTwo, contactHomeButtonService, contactHomeContainer,
          contactHomeContainer2, contactHomeFullnameHead, contactHomeMyHomePoint,
          contactHomeRowNumberEmergency, contactHomeSchedule, contactHomeSectorCity,
          contactHomeSectorPlace, contactHomeSectorStreet, contactHomeTable,
          contactHomeText2Service, contactHomeTextService, iconArrowRight2);
    }
    // Only reached by break; getResourceName gives the full resource name of the ID that failed,
    // which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
