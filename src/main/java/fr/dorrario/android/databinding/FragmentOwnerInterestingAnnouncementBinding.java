/*
 * Wraps the inflated announcement-interest layout, whose root is a ScrollView, and hands out typed
 * references to its checkboxes, radio buttons, text fields, containers and send button. Callers
 * either use one of the two inflate methods, which inflate the layout resource and pass its root
 * to bind, or call bind directly on a view they already hold. bind resolves every required child
 * by resource ID before the private constructor runs, so an instance exists only when every lookup
 * succeeded. A failed lookup surfaces as a NullPointerException naming the missing ID, never as a
 * null field.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyCheckBox;
import fr.dorrario.android.components.MyEditText;
import fr.dorrario.android.components.MyRadioButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentOwnerInterestingAnnouncementBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot; it is the same object as
   * ownerInterestingAnnouncementScroll, because bind casts the one root into both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyCheckBox ownerInterestingAnnouncementAfternoonOne;

  @NonNull
  public final MyCheckBox ownerInterestingAnnouncementAfternoonTwo;

  @NonNull
  public final MyRadioButton ownerInterestingAnnouncementByMail;

  @NonNull
  public final MyRadioButton ownerInterestingAnnouncementByPhone;

  @NonNull
  public final MyEditText ownerInterestingAnnouncementComs;

  @NonNull
  public final RadioGroup ownerInterestingAnnouncementContactMode;

  @NonNull
  public final MyTextView ownerInterestingAnnouncementContactModeTitle;

  @NonNull
  public final RelativeLayout ownerInterestingAnnouncementContainer;

  @NonNull
  public final MyCheckBox ownerInterestingAnnouncementDayDontCare;

  @NonNull
  public final MyCheckBox ownerInterestingAnnouncementFriday;

  @NonNull
  public final MyCheckBox ownerInterestingAnnouncementMonday;

  @NonNull
  public final MyCheckBox ownerInterestingAnnouncementMorningOne;

  @NonNull
  public final MyCheckBox ownerInterestingAnnouncementMorningTwo;

  @NonNull
  public final LinearLayout ownerInterestingAnnouncementPrefDays;

  @NonNull
  public final LinearLayout ownerInterestingAnnouncementPrefHours;

  @NonNull
  public final MyTextView ownerInterestingAnnouncementPrefTitle;

  /**
   * Not filled by an ID lookup: bind assigns the root view itself, so this field and rootView
   * refer to one ScrollView.
   */
  @NonNull
  public final ScrollView ownerInterestingAnnouncementScroll;

  @NonNull
  public final MyButton ownerInterestingAnnouncementSend;

  @NonNull
  public final MyCheckBox ownerInterestingAnnouncementThursday;

  @NonNull
  public final MyCheckBox ownerInterestingAnnouncementTimeDontCare;

  @NonNull
  public final MyTextView ownerInterestingAnnouncementTitle;

  @NonNull
  public final MyCheckBox ownerInterestingAnnouncementTuesday;

  @NonNull
  public final MyCheckBox ownerInterestingAnnouncementWednesday;

  private FragmentOwnerInterestingAnnouncementBinding(@NonNull ScrollView rootView,
      @NonNull MyCheckBox ownerInterestingAnnouncementAfternoonOne,
      @NonNull MyCheckBox ownerInterestingAnnouncementAfternoonTwo,
      @NonNull MyRadioButton ownerInterestingAnnouncementByMail,
      @NonNull MyRadioButton ownerInterestingAnnouncementByPhone,
      @NonNull MyEditText ownerInterestingAnnouncementComs,
      @NonNull RadioGroup ownerInterestingAnnouncementContactMode,
      @NonNull MyTextView ownerInterestingAnnouncementContactModeTitle,
      @NonNull RelativeLayout ownerInterestingAnnouncementContainer,
      @NonNull MyCheckBox ownerInterestingAnnouncementDayDontCare,
      @NonNull MyCheckBox ownerInterestingAnnouncementFriday,
      @NonNull MyCheckBox ownerInterestingAnnouncementMonday,
      @NonNull MyCheckBox ownerInterestingAnnouncementMorningOne,
      @NonNull MyCheckBox ownerInterestingAnnouncementMorningTwo,
      @NonNull LinearLayout ownerInterestingAnnouncementPrefDays,
      @NonNull LinearLayout ownerInterestingAnnouncementPrefHours,
      @NonNull MyTextView ownerInterestingAnnouncementPrefTitle,
      @NonNull ScrollView ownerInterestingAnnouncementScroll,
      @NonNull MyButton ownerInterestingAnnouncementSend,
      @NonNull MyCheckBox ownerInterestingAnnouncementThursday,
      @NonNull MyCheckBox ownerInterestingAnnouncementTimeDontCare,
      @NonNull MyTextView ownerInterestingAnnouncementTitle,
      @NonNull MyCheckBox ownerInterestingAnnouncementTuesday,
      @NonNull MyCheckBox ownerInterestingAnnouncementWednesday) {
    this.rootView = rootView;
    this.ownerInterestingAnnouncementAfternoonOne = ownerInterestingAnnouncementAfternoonOne;
    this.ownerInterestingAnnouncementAfternoonTwo = ownerInterestingAnnouncementAfternoonTwo;
    this.ownerInterestingAnnouncementByMail = ownerInterestingAnnouncementByMail;
    this.ownerInterestingAnnouncementByPhone = ownerInterestingAnnouncementByPhone;
    this.ownerInterestingAnnouncementComs = ownerInterestingAnnouncementComs;
    this.ownerInterestingAnnouncementContactMode = ownerInterestingAnnouncementContactMode;
    this.ownerInterestingAnnouncementContactModeTitle = ownerInterestingAnnouncementContactModeTitle;
    this.ownerInterestingAnnouncementContainer = ownerInterestingAnnouncementContainer;
    this.ownerInterestingAnnouncementDayDontCare = ownerInterestingAnnouncementDayDontCare;
    this.ownerInterestingAnnouncementFriday = ownerInterestingAnnouncementFriday;
    this.ownerInterestingAnnouncementMonday = ownerInterestingAnnouncementMonday;
    this.ownerInterestingAnnouncementMorningOne = ownerInterestingAnnouncementMorningOne;
    this.ownerInterestingAnnouncementMorningTwo = ownerInterestingAnnouncementMorningTwo;
    this.ownerInterestingAnnouncementPrefDays = ownerInterestingAnnouncementPrefDays;
    this.ownerInterestingAnnouncementPrefHours = ownerInterestingAnnouncementPrefHours;
    this.ownerInterestingAnnouncementPrefTitle = ownerInterestingAnnouncementPrefTitle;
    this.ownerInterestingAnnouncementScroll = ownerInterestingAnnouncementScroll;
    this.ownerInterestingAnnouncementSend = ownerInterestingAnnouncementSend;
    this.ownerInterestingAnnouncementThursday = ownerInterestingAnnouncementThursday;
    this.ownerInterestingAnnouncementTimeDontCare = ownerInterestingAnnouncementTimeDontCare;
    this.ownerInterestingAnnouncementTitle = ownerInterestingAnnouncementTitle;
    this.ownerInterestingAnnouncementTuesday = ownerInterestingAnnouncementTuesday;
    this.ownerInterestingAnnouncementWednesday = ownerInterestingAnnouncementWednesday;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the scroll container without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the root's layout_
   * attributes against and does not apply them.
   */
  @NonNull
  public static FragmentOwnerInterestingAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentOwnerInterestingAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, while a non-null parent still supplies the root's layout params; attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.fragment_owner_interesting_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each expected ID in alphabetical field order and reports only the first one missing.
   * For example, if owner_interesting_announcement_coms is absent, the first four lookups succeed,
   * id is set to the coms ID, that lookup returns null, the break skips the return, and the
   * exception message names that resource.
   */
  @NonNull
  public static FragmentOwnerInterestingAnnouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any break jumps past the return to the error path, leaving id set to the ID
    // whose lookup has just failed.
    missingId: {
      // id is assigned before each lookup precisely so that the error path after the block can
      // report it.
      id = R.id.owner_interesting_announcement_afternoon_one;
      // The result type is inferred from the declared variable. If the view with this ID exists
      // but is not a MyCheckBox, the assignment throws ClassCastException instead of taking the
      // null path.
      MyCheckBox ownerInterestingAnnouncementAfternoonOne = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementAfternoonOne == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_afternoon_two;
      MyCheckBox ownerInterestingAnnouncementAfternoonTwo = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementAfternoonTwo == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_by_mail;
      MyRadioButton ownerInterestingAnnouncementByMail = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementByMail == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_by_phone;
      MyRadioButton ownerInterestingAnnouncementByPhone = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementByPhone == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_coms;
      MyEditText ownerInterestingAnnouncementComs = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementComs == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_contact_mode;
      RadioGroup ownerInterestingAnnouncementContactMode = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementContactMode == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_contact_mode_title;
      MyTextView ownerInterestingAnnouncementContactModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementContactModeTitle == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_container;
      RelativeLayout ownerInterestingAnnouncementContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementContainer == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_day_dont_care;
      MyCheckBox ownerInterestingAnnouncementDayDontCare = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementDayDontCare == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_friday;
      MyCheckBox ownerInterestingAnnouncementFriday = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementFriday == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_monday;
      MyCheckBox ownerInterestingAnnouncementMonday = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementMonday == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_morning_one;
      MyCheckBox ownerInterestingAnnouncementMorningOne = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementMorningOne == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_morning_two;
      MyCheckBox ownerInterestingAnnouncementMorningTwo = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementMorningTwo == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_pref_days;
      LinearLayout ownerInterestingAnnouncementPrefDays = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementPrefDays == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_pref_hours;
      LinearLayout ownerInterestingAnnouncementPrefHours = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementPrefHours == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_pref_title;
      MyTextView ownerInterestingAnnouncementPrefTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementPrefTitle == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself; a root that is not a ScrollView
      // throws ClassCastException here, before the remaining lookups run.
      ScrollView ownerInterestingAnnouncementScroll = (ScrollView) rootView;

      id = R.id.owner_interesting_announcement_send;
      MyButton ownerInterestingAnnouncementSend = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementSend == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_thursday;
      MyCheckBox ownerInterestingAnnouncementThursday = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementThursday == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_time_dont_care;
      MyCheckBox ownerInterestingAnnouncementTimeDontCare = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementTimeDontCare == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_title;
      MyTextView ownerInterestingAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_tuesday;
      MyCheckBox ownerInterestingAnnouncementTuesday = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementTuesday == null) {
        break missingId;
      }

      id = R.id.owner_interesting_announcement_wednesday;
      MyCheckBox ownerInterestingAnnouncementWednesday = ViewBindings.findChildViewById(rootView, id);
      if (ownerInterestingAnnouncementWednesday == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the root is cast again for the private
      // rootView field, giving the same object as the scroll argument.
      return new FragmentOwnerInterestingAnnouncementBinding((ScrollView) rootView,
          ownerInterestingAnnouncementAfternoonOne, ownerInterestingAnnouncementAfternoonTwo,
          ownerInterestingAnnouncementByMail, ownerInterestingAnnouncementByPhone,
          ownerInterestingAnnouncementComs, ownerInterestingAnnouncementContactMode,
          ownerInterestingAnnouncementContactModeTitle, ownerInterestingAnnouncementContainer,
          ownerInterestingAnnouncementDayDontCare, ownerInterestingAnnouncementFriday,
          ownerInterestingAnnouncementMonday, ownerInterestingAnnouncementMorningOne,
          ownerInterestingAnnouncementMorningTwo, ownerInterestingAnnouncementPrefDays,
          ownerInterestingAnnouncementPrefHours, ownerInterestingAnnouncementPrefTitle,
          ownerInterestingAnnouncementScroll, ownerInterestingAnnouncementSend,
          ownerInterestingAnnouncementThursday, ownerInterestingAnnouncementTimeDontCare,
          ownerInterestingAnnouncementTitle, ownerInterestingAnnouncementTuesday,
          ownerInterestingAnnouncementWednesday);
    }
    // Converts the numeric ID into its full resource name (package:type/entry) so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view ends here, so callers never receive a partially bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
