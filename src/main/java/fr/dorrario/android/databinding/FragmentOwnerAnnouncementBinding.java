/*
 * Holds typed references to the views of R.layout.fragment_owner_announcement so callers reach
 * them without repeated id lookups. Both inflate overloads end in bind, which looks up fifteen
 * views by id in a fixed order and passes them, with the root cast to ScrollView, to the private
 * constructor. If any lookup fails, bind stops at that view and throws instead of returning a
 * partly filled object. Callers keep the returned binding and hand getRoot to whatever displays
 * the layout.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.PhoneButton;
import fr.dorrario.android.pagerindicator.IconPageIndicator;

/**
 * Only bind can create an instance because the constructor is private, and every field is final,
 * so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentOwnerAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView ownerAnnouncementAppear;

  @NonNull
  public final MyTextView ownerAnnouncementArea;

  @NonNull
  public final MyTextView ownerAnnouncementDescription;

  @NonNull
  public final MyTextView ownerAnnouncementEnergeticClass;

  @NonNull
  public final LinearLayout ownerAnnouncementFirstBlock;

  @NonNull
  public final IconPageIndicator ownerAnnouncementIndicator;

  @NonNull
  public final TableRow ownerAnnouncementInteresting;

  @NonNull
  public final LinearLayout ownerAnnouncementLocate;

  @NonNull
  public final MyTextView ownerAnnouncementMonthlyCharges;

  @NonNull
  public final MyTextView ownerAnnouncementMonthlyChargesLabel;

  @NonNull
  public final PhoneButton ownerAnnouncementPhone;

  @NonNull
  public final MyTextView ownerAnnouncementPrice;

  @NonNull
  public final MyTextView ownerAnnouncementTitle;

  @NonNull
  public final MyTextView ownerAnnouncementTypology;

  @NonNull
  public final ViewPager ownerAnnouncementViewPager;

  /**
   * Assigns without checking; bind is the only caller and reaches this point only after every
   * lookup returned a non-null view.
   */
  private FragmentOwnerAnnouncementBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView ownerAnnouncementAppear, @NonNull MyTextView ownerAnnouncementArea,
      @NonNull MyTextView ownerAnnouncementDescription,
      @NonNull MyTextView ownerAnnouncementEnergeticClass,
      @NonNull LinearLayout ownerAnnouncementFirstBlock,
      @NonNull IconPageIndicator ownerAnnouncementIndicator,
      @NonNull TableRow ownerAnnouncementInteresting,
      @NonNull LinearLayout ownerAnnouncementLocate,
      @NonNull MyTextView ownerAnnouncementMonthlyCharges,
      @NonNull MyTextView ownerAnnouncementMonthlyChargesLabel,
      @NonNull PhoneButton ownerAnnouncementPhone, @NonNull MyTextView ownerAnnouncementPrice,
      @NonNull MyTextView ownerAnnouncementTitle, @NonNull MyTextView ownerAnnouncementTypology,
      @NonNull ViewPager ownerAnnouncementViewPager) {
    this.rootView = rootView;
    this.ownerAnnouncementAppear = ownerAnnouncementAppear;
    this.ownerAnnouncementArea = ownerAnnouncementArea;
    this.ownerAnnouncementDescription = ownerAnnouncementDescription;
    this.ownerAnnouncementEnergeticClass = ownerAnnouncementEnergeticClass;
    this.ownerAnnouncementFirstBlock = ownerAnnouncementFirstBlock;
    this.ownerAnnouncementIndicator = ownerAnnouncementIndicator;
    this.ownerAnnouncementInteresting = ownerAnnouncementInteresting;
    this.ownerAnnouncementLocate = ownerAnnouncementLocate;
    this.ownerAnnouncementMonthlyCharges = ownerAnnouncementMonthlyCharges;
    this.ownerAnnouncementMonthlyChargesLabel = ownerAnnouncementMonthlyChargesLabel;
    this.ownerAnnouncementPhone = ownerAnnouncementPhone;
    this.ownerAnnouncementPrice = ownerAnnouncementPrice;
    this.ownerAnnouncementTitle = ownerAnnouncementTitle;
    this.ownerAnnouncementTypology = ownerAnnouncementTypology;
    this.ownerAnnouncementViewPager = ownerAnnouncementViewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, so layout attributes on the root element are dropped and the root gets default
    // parameters when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, but attachToRoot
    // is false so the call returns the layout's own root rather than the parent; bind needs that
    // root, since it casts it to ScrollView and searches below it.
    View root = inflater.inflate(R.layout.fragment_owner_announcement, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent fails on the addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerAnnouncementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out of this block to the error code below; the block can only end
    // in a return or a break. The label and the String missingId further down live in separate
    // Java namespaces and do not clash.
    missingId: {
      id = R.id.owner_announcement_appear;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no descendant carries the id, which the next check turns into a break.
      MyTextView ownerAnnouncementAppear = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementAppear == null) {
        break missingId;
      }

      id = R.id.owner_announcement_area;
      MyTextView ownerAnnouncementArea = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementArea == null) {
        break missingId;
      }

      id = R.id.owner_announcement_description;
      MyTextView ownerAnnouncementDescription = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementDescription == null) {
        break missingId;
      }

      id = R.id.owner_announcement_energetic_class;
      MyTextView ownerAnnouncementEnergeticClass = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementEnergeticClass == null) {
        break missingId;
      }

      id = R.id.owner_announcement_first_block;
      LinearLayout ownerAnnouncementFirstBlock = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementFirstBlock == null) {
        break missingId;
      }

      id = R.id.owner_announcement_indicator;
      IconPageIndicator ownerAnnouncementIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementIndicator == null) {
        break missingId;
      }

      id = R.id.owner_announcement_interesting;
      TableRow ownerAnnouncementInteresting = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementInteresting == null) {
        break missingId;
      }

      id = R.id.owner_announcement_locate;
      LinearLayout ownerAnnouncementLocate = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementLocate == null) {
        break missingId;
      }

      id = R.id.owner_announcement_monthly_charges;
      MyTextView ownerAnnouncementMonthlyCharges = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementMonthlyCharges == null) {
        break missingId;
      }

      id = R.id.owner_announcement_monthly_charges_label;
      MyTextView ownerAnnouncementMonthlyChargesLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementMonthlyChargesLabel == null) {
        break missingId;
      }

      id = R.id.owner_announcement_phone;
      PhoneButton ownerAnnouncementPhone = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementPhone == null) {
        break missingId;
      }

      id = R.id.owner_announcement_price;
      MyTextView ownerAnnouncementPrice = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementPrice == null) {
        break missingId;
      }

      id = R.id.owner_announcement_title;
      MyTextView ownerAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.owner_announcement_typology;
      MyTextView ownerAnnouncementTypology = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementTypology == null) {
        break missingId;
      }

      id = R.id.owner_announcement_view_pager;
      ViewPager ownerAnnouncementViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementViewPager == null) {
        break missingId;
      }

      // The ScrollView cast comes only after all fifteen lookups succeed, so a layout whose root
      // is some other type passes every check and fails here with ClassCastException.
      return new FragmentOwnerAnnouncementBinding((ScrollView) rootView, ownerAnnouncementAppear,
          ownerAnnouncementArea, ownerAnnouncementDescription, ownerAnnouncementEnergeticClass,
          ownerAnnouncementFirstBlock, ownerAnnouncementIndicator, ownerAnnouncementInteresting,
          ownerAnnouncementLocate, ownerAnnouncementMonthlyCharges,
          ownerAnnouncementMonthlyChargesLabel, ownerAnnouncementPhone, ownerAnnouncementPrice,
          ownerAnnouncementTitle, ownerAnnouncementTypology, ownerAnnouncementViewPager);
    }
    // Turns the failing numeric id into its full resource name; for example, if every view before
    // the typology one is found but that one is missing, id equals
    // R.id.owner_announcement_typology and the message ends with a name of the form
    // package:id/owner_announcement_typology.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, since the search stops at the first
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
