/*
 * Binds the views of the fragment_createuser_setting layout to typed final fields under a
 * ScrollView root. Both inflate overloads end in bind, which looks up nineteen child views by id:
 * eight MyTextView, six Switch, two MyButton, two TableLayout and one LinearLayout. It passes them
 * to the private constructor only when every lookup has succeeded, and otherwise throws naming the
 * first id it could not find. Callers keep the returned object and read its public fields or
 * getRoot; the fields are final and set once.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

/**
 * Instances can be created only through bind, so every public field of an instance refers to a
 * view found under its root.
 */
public final class FragmentCreateuserSettingBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as ScrollView
   * instead of plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every view field below is final and non-null, because bind checks each lookup before the
   * constructor runs. The fields appear in the same order as the lookups in bind.
   */
  @NonNull
  public final MyTextView createuserSettingBlockEmail;

  @NonNull
  public final MyTextView createuserSettingBlockEmailLabelInfoWork;

  @NonNull
  public final MyTextView createuserSettingBlockEmailLabelOffer;

  @NonNull
  public final MyTextView createuserSettingBlockEmailLabelSurveySls;

  /**
   * The Switch objects are handed over exactly as the layout inflated them, since this class sets
   * no listener and no checked state on them.
   */
  @NonNull
  public final Switch createuserSettingBlockEmailSwitchInfoWork;

  @NonNull
  public final Switch createuserSettingBlockEmailSwitchOffer;

  @NonNull
  public final Switch createuserSettingBlockEmailSwitchSurveySls;

  @NonNull
  public final MyTextView createuserSettingBlockNotif;

  @NonNull
  public final MyTextView createuserSettingBlockNotifLabelInfoWork;

  @NonNull
  public final MyTextView createuserSettingBlockNotifLabelMaturityNotice;

  @NonNull
  public final MyTextView createuserSettingBlockNotifLabelOffer;

  @NonNull
  public final Switch createuserSettingBlockNotifSwitchInfoWork;

  @NonNull
  public final Switch createuserSettingBlockNotifSwitchMaturityNotice;

  @NonNull
  public final Switch createuserSettingBlockNotifSwitchOffer;

  /**
   * This class attaches no click handlers to the two MyButton fields; they are plain references to
   * the inflated buttons.
   */
  @NonNull
  public final MyButton createuserSettingNext;

  @NonNull
  public final MyButton createuserSettingPrevious;

  @NonNull
  public final TableLayout createuserSettingTableEmail;

  @NonNull
  public final TableLayout createuserSettingTableNotif;

  @NonNull
  public final LinearLayout createuserTabs;

  /**
   * Only assigns fields and trusts bind to pass non-null views. Its twenty parameters must stay in
   * step with the argument list at the end of bind: many share a type, so a swapped pair would
   * still compile but bind the wrong view to a field.
   */
  private FragmentCreateuserSettingBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView createuserSettingBlockEmail,
      @NonNull MyTextView createuserSettingBlockEmailLabelInfoWork,
      @NonNull MyTextView createuserSettingBlockEmailLabelOffer,
      @NonNull MyTextView createuserSettingBlockEmailLabelSurveySls,
      @NonNull Switch createuserSettingBlockEmailSwitchInfoWork,
      @NonNull Switch createuserSettingBlockEmailSwitchOffer,
      @NonNull Switch createuserSettingBlockEmailSwitchSurveySls,
      @NonNull MyTextView createuserSettingBlockNotif,
      @NonNull MyTextView createuserSettingBlockNotifLabelInfoWork,
      @NonNull MyTextView createuserSettingBlockNotifLabelMaturityNotice,
      @NonNull MyTextView createuserSettingBlockNotifLabelOffer,
      @NonNull Switch createuserSettingBlockNotifSwitchInfoWork,
      @NonNull Switch createuserSettingBlockNotifSwitchMaturityNotice,
      @NonNull Switch createuserSettingBlockNotifSwitchOffer,
      @NonNull MyButton createuserSettingNext, @NonNull MyButton createuserSettingPrevious,
      @NonNull TableLayout createuserSettingTableEmail,
      @NonNull TableLayout createuserSettingTableNotif, @NonNull LinearLayout createuserTabs) {
    this.rootView = rootView;
    this.createuserSettingBlockEmail = createuserSettingBlockEmail;
    this.createuserSettingBlockEmailLabelInfoWork = createuserSettingBlockEmailLabelInfoWork;
    this.createuserSettingBlockEmailLabelOffer = createuserSettingBlockEmailLabelOffer;
    this.createuserSettingBlockEmailLabelSurveySls = createuserSettingBlockEmailLabelSurveySls;
    this.createuserSettingBlockEmailSwitchInfoWork = createuserSettingBlockEmailSwitchInfoWork;
    this.createuserSettingBlockEmailSwitchOffer = createuserSettingBlockEmailSwitchOffer;
    this.createuserSettingBlockEmailSwitchSurveySls = createuserSettingBlockEmailSwitchSurveySls;
    this.createuserSettingBlockNotif = createuserSettingBlockNotif;
    this.createuserSettingBlockNotifLabelInfoWork = createuserSettingBlockNotifLabelInfoWork;
    this.createuserSettingBlockNotifLabelMaturityNotice =
        createuserSettingBlockNotifLabelMaturityNotice;
    this.createuserSettingBlockNotifLabelOffer = createuserSettingBlockNotifLabelOffer;
    this.createuserSettingBlockNotifSwitchInfoWork = createuserSettingBlockNotifSwitchInfoWork;
    this.createuserSettingBlockNotifSwitchMaturityNotice =
        createuserSettingBlockNotifSwitchMaturityNotice;
    this.createuserSettingBlockNotifSwitchOffer = createuserSettingBlockNotifSwitchOffer;
    this.createuserSettingNext = createuserSettingNext;
    this.createuserSettingPrevious = createuserSettingPrevious;
    this.createuserSettingTableEmail = createuserSettingTableEmail;
    this.createuserSettingTableNotif = createuserSettingTableNotif;
    this.createuserTabs = createuserTabs;
  }

  /**
   * Returns the ScrollView that bind received, so callers get the narrower type without a cast.
   */
  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container, and the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentCreateuserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateuserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the call returns the layout's own root rather than
    // parent. A non-null parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_createuser_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Searches the children of rootView for each required id. The cast at construction also requires
   * rootView itself to be a ScrollView; otherwise a ClassCastException follows, but only once all
   * lookups have succeeded.
   */
  @NonNull
  public static FragmentCreateuserSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id. The block is left by break only, because the success path returns. For
    // example, if createuser_setting_next is absent, the fourteen earlier lookups succeed and the
    // fifteenth sets id and breaks, so the message names that id.
    missingId: {
      id = R.id.createuser_setting_block_email;
      MyTextView createuserSettingBlockEmail = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockEmail == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_email_label_info_work;
      MyTextView createuserSettingBlockEmailLabelInfoWork = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockEmailLabelInfoWork == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_email_label_offer;
      MyTextView createuserSettingBlockEmailLabelOffer = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockEmailLabelOffer == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_email_label_survey_sls;
      MyTextView createuserSettingBlockEmailLabelSurveySls = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockEmailLabelSurveySls == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_email_switch_info_work;
      Switch createuserSettingBlockEmailSwitchInfoWork = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockEmailSwitchInfoWork == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_email_switch_offer;
      Switch createuserSettingBlockEmailSwitchOffer = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockEmailSwitchOffer == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_email_switch_survey_sls;
      Switch createuserSettingBlockEmailSwitchSurveySls = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockEmailSwitchSurveySls == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_notif;
      MyTextView createuserSettingBlockNotif = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockNotif == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_notif_label_info_work;
      MyTextView createuserSettingBlockNotifLabelInfoWork = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockNotifLabelInfoWork == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_notif_label_maturity_notice;
      MyTextView createuserSettingBlockNotifLabelMaturityNotice = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockNotifLabelMaturityNotice == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_notif_label_offer;
      MyTextView createuserSettingBlockNotifLabelOffer = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockNotifLabelOffer == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_notif_switch_info_work;
      Switch createuserSettingBlockNotifSwitchInfoWork = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockNotifSwitchInfoWork == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_notif_switch_maturity_notice;
      Switch createuserSettingBlockNotifSwitchMaturityNotice = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockNotifSwitchMaturityNotice == null) {
        break missingId;
      }

      id = R.id.createuser_setting_block_notif_switch_offer;
      Switch createuserSettingBlockNotifSwitchOffer = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingBlockNotifSwitchOffer == null) {
        break missingId;
      }

      id = R.id.createuser_setting_next;
      MyButton createuserSettingNext = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingNext == null) {
        break missingId;
      }

      id = R.id.createuser_setting_previous;
      MyButton createuserSettingPrevious = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingPrevious == null) {
        break missingId;
      }

      id = R.id.createuser_setting_table_email;
      TableLayout createuserSettingTableEmail = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingTableEmail == null) {
        break missingId;
      }

      id = R.id.createuser_setting_table_notif;
      TableLayout createuserSettingTableNotif = ViewBindings.findChildViewById(rootView, id);
      if (createuserSettingTableNotif == null) {
        break missingId;
      }

      id = R.id.createuser_tabs;
      LinearLayout createuserTabs = ViewBindings.findChildViewById(rootView, id);
      if (createuserTabs == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views, so every constructor argument meets
      // its @NonNull field.
      return new FragmentCreateuserSettingBinding((ScrollView) rootView, createuserSettingBlockEmail,
          createuserSettingBlockEmailLabelInfoWork, createuserSettingBlockEmailLabelOffer,
          createuserSettingBlockEmailLabelSurveySls, createuserSettingBlockEmailSwitchInfoWork,
          createuserSettingBlockEmailSwitchOffer, createuserSettingBlockEmailSwitchSurveySls,
          createuserSettingBlockNotif, createuserSettingBlockNotifLabelInfoWork,
          createuserSettingBlockNotifLabelMaturityNotice, createuserSettingBlockNotifLabelOffer,
          createuserSettingBlockNotifSwitchInfoWork, createuserSettingBlockNotifSwitchMaturityNotice,
          createuserSettingBlockNotifSwitchOffer, createuserSettingNext, createuserSettingPrevious,
          createuserSettingTableEmail, createuserSettingTableNotif, createuserTabs);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind yields either a complete binding or a failure
    // on the first missing view, and views after that one are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
