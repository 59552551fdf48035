/*
 * Binds the views of the fragment_parameter_home layout to typed fields, so callers reach its
 * switches, labels, tables and titles without doing their own lookups. Both inflate overloads end
 * in bind, and bind can also take a root that is already inflated. bind looks up each required
 * view by id, throws at the first one it cannot find, and otherwise builds an instance through the
 * private constructor. An instance therefore always has every public field set, and its root is a
 * ScrollView.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

/**
 * The constructor is private and is called only from bind, so each instance holds one complete set
 * of views from a single inflated tree.
 */
public final class FragmentParameterHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat parameterConsentAnalytics;

  @NonNull
  public final MyTextView parameterConsentAnalyticsLabel;

  @NonNull
  public final SwitchCompat parameterEmailAnnouncement;

  @NonNull
  public final MyTextView parameterEmailAnnouncementLabel;

  @NonNull
  public final SwitchCompat parameterEmailInfoWork;

  @NonNull
  public final MyTextView parameterEmailInfoWorkLabel;

  @NonNull
  public final SwitchCompat parameterEmailSurveySls;

  @NonNull
  public final MyTextView parameterEmailSurveySlsLabel;

  @NonNull
  public final TableLayout parameterHomeConsentTable;

  @NonNull
  public final MyTextView parameterHomeConsentTitle;

  @NonNull
  public final RelativeLayout parameterHomeContainer;

  @NonNull
  public final TableLayout parameterHomeEmailTable;

  @NonNull
  public final MyTextView parameterHomeEmailTitle;

  @NonNull
  public final TableLayout parameterHomeNotifTable;

  @NonNull
  public final MyTextView parameterHomeNotifTitle;

  /**
   * This field refers to the root itself rather than to a child, which is why bind casts it
   * instead of looking it up.
   */
  @NonNull
  public final ScrollView parameterHomeScroll;

  @NonNull
  public final SwitchCompat parameterSmsAnnouncement;

  @NonNull
  public final MyTextView parameterSmsAnnouncementLabel;

  @NonNull
  public final SwitchCompat parameterSmsInfoWork;

  @NonNull
  public final MyTextView parameterSmsInfoWorkLabel;

  @NonNull
  public final SwitchCompat parameterSmsMaturityNotice;

  @NonNull
  public final MyTextView parameterSmsMaturityNoticeLabel;

  /**
   * Arguments are positional and many share a type. Swapping two SwitchCompat or two MyTextView
   * arguments, here or at the call in bind, still compiles but wires fields to the wrong views, so
   * the order must stay in step with that call.
   */
  private FragmentParameterHomeBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat parameterConsentAnalytics,
      @NonNull MyTextView parameterConsentAnalyticsLabel,
      @NonNull SwitchCompat parameterEmailAnnouncement,
      @NonNull MyTextView parameterEmailAnnouncementLabel,
      @NonNull SwitchCompat parameterEmailInfoWork, @NonNull MyTextView parameterEmailInfoWorkLabel,
      @NonNull SwitchCompat parameterEmailSurveySls,
      @NonNull MyTextView parameterEmailSurveySlsLabel,
      @NonNull TableLayout parameterHomeConsentTable,
      @NonNull MyTextView parameterHomeConsentTitle,
      @NonNull RelativeLayout parameterHomeContainer,
      @NonNull TableLayout parameterHomeEmailTable, @NonNull MyTextView parameterHomeEmailTitle,
      @NonNull TableLayout parameterHomeNotifTable, @NonNull MyTextView parameterHomeNotifTitle,
      @NonNull ScrollView parameterHomeScroll, @NonNull SwitchCompat parameterSmsAnnouncement,
      @NonNull MyTextView parameterSmsAnnouncementLabel,
      @NonNull SwitchCompat parameterSmsInfoWork, @NonNull MyTextView parameterSmsInfoWorkLabel,
      @NonNull SwitchCompat parameterSmsMaturityNotice,
      @NonNull MyTextView parameterSmsMaturityNoticeLabel) {
    this.rootView = rootView;
    this.parameterConsentAnalytics = parameterConsentAnalytics;
    this.parameterConsentAnalyticsLabel = parameterConsentAnalyticsLabel;
    this.parameterEmailAnnouncement = parameterEmailAnnouncement;
    this.parameterEmailAnnouncementLabel = parameterEmailAnnouncementLabel;
    this.parameterEmailInfoWork = parameterEmailInfoWork;
    this.parameterEmailInfoWorkLabel = parameterEmailInfoWorkLabel;
    this.parameterEmailSurveySls = parameterEmailSurveySls;
    this.parameterEmailSurveySlsLabel = parameterEmailSurveySlsLabel;
    this.parameterHomeConsentTable = parameterHomeConsentTable;
    this.parameterHomeConsentTitle = parameterHomeConsentTitle;
    this.parameterHomeContainer = parameterHomeContainer;
    this.parameterHomeEmailTable = parameterHomeEmailTable;
    this.parameterHomeEmailTitle = parameterHomeEmailTitle;
    this.parameterHomeNotifTable = parameterHomeNotifTable;
    this.parameterHomeNotifTitle = parameterHomeNotifTitle;
    this.parameterHomeScroll = parameterHomeScroll;
    this.parameterSmsAnnouncement = parameterSmsAnnouncement;
    this.parameterSmsAnnouncementLabel = parameterSmsAnnouncementLabel;
    this.parameterSmsInfoWork = parameterSmsInfoWork;
    this.parameterSmsInfoWorkLabel = parameterSmsInfoWorkLabel;
    this.parameterSmsMaturityNotice = parameterSmsMaturityNotice;
    this.parameterSmsMaturityNoticeLabel = parameterSmsMaturityNoticeLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParameterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParameterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parameter_home, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParameterHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that its last value survives the break and names the
    // view that was not found.
    int id;
    missingId: {
      // Each lookup sets id before searching. A view added to this chain must do the same, or a
      // failure would report the previous view's id.
      id = R.id.parameter_consent_analytics;
      // The lookup returns null when no view under rootView has this id. The result is typed by
      // the assignment, so a view of another class under this id throws ClassCastException.
      SwitchCompat parameterConsentAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (parameterConsentAnalytics == null) {
        break missingId;
      }

      id = R.id.parameter_consent_analytics_label;
      MyTextView parameterConsentAnalyticsLabel = ViewBindings.findChildViewById(rootView, id);
      if (parameterConsentAnalyticsLabel == null) {
        break missingId;
      }

      id = R.id.parameter_email_announcement;
      SwitchCompat parameterEmailAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (parameterEmailAnnouncement == null) {
        break missingId;
      }

      id = R.id.parameter_email_announcement_label;
      MyTextView parameterEmailAnnouncementLabel = ViewBindings.findChildViewById(rootView, id);
      if (parameterEmailAnnouncementLabel == null) {
        break missingId;
      }

      id = R.id.parameter_email_info_work;
      SwitchCompat parameterEmailInfoWork = ViewBindings.findChildViewById(rootView, id);
      if (parameterEmailInfoWork == null) {
        break missingId;
      }

      id = R.id.parameter_email_info_work_label;
      MyTextView parameterEmailInfoWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (parameterEmailInfoWorkLabel == null) {
        break missingId;
      }

      id = R.id.parameter_email_survey_sls;
      SwitchCompat parameterEmailSurveySls = ViewBindings.findChildViewById(rootView, id);
      if (parameterEmailSurveySls == null) {
        break missingId;
      }

      id = R.id.parameter_email_survey_sls_label;
      MyTextView parameterEmailSurveySlsLabel = ViewBindings.findChildViewById(rootView, id);
      if (parameterEmailSurveySlsLabel == null) {
        break missingId;
      }

      id = R.id.parameter_home_consent_table;
      TableLayout parameterHomeConsentTable = ViewBindings.findChildViewById(rootView, id);
      if (parameterHomeConsentTable == null) {
        break missingId;
      }

      id = R.id.parameter_home_consent_title;
      MyTextView parameterHomeConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterHomeConsentTitle == null) {
        break missingId;
      }

      id = R.id.parameter_home_container;
      RelativeLayout parameterHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (parameterHomeContainer == null) {
        break missingId;
      }

      id = R.id.parameter_home_email_table;
      TableLayout parameterHomeEmailTable = ViewBindings.findChildViewById(rootView, id);
      if (parameterHomeEmailTable == null) {
        break missingId;
      }

      id = R.id.parameter_home_email_title;
      MyTextView parameterHomeEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterHomeEmailTitle == null) {
        break missingId;
      }

      id = R.id.parameter_home_notif_table;
      TableLayout parameterHomeNotifTable = ViewBindings.findChildViewById(rootView, id);
      if (parameterHomeNotifTable == null) {
        break missingId;
      }

      id = R.id.parameter_home_notif_title;
      MyTextView parameterHomeNotifTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterHomeNotifTitle == null) {
        break missingId;
      }

      // The scroll view is the root, not a child, so it is taken by a cast with no null check. A
      // root of any other type throws ClassCastException here.
      ScrollView parameterHomeScroll = (ScrollView) rootView;

      id = R.id.parameter_sms_announcement;
      SwitchCompat parameterSmsAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (parameterSmsAnnouncement == null) {
        break missingId;
      }

      id = R.id.parameter_sms_announcement_label;
      MyTextView parameterSmsAnnouncementLabel = ViewBindings.findChildViewById(rootView, id);
      if (parameterSmsAnnouncementLabel == null) {
        break missingId;
      }

      id = R.id.parameter_sms_info_work;
      SwitchCompat parameterSmsInfoWork = ViewBindings.findChildViewById(rootView, id);
      if (parameterSmsInfoWork == null) {
        break missingId;
      }

      id = R.id.parameter_sms_info_work_label;
      MyTextView parameterSmsInfoWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (parameterSmsInfoWorkLabel == null) {
        break missingId;
      }

      id = R.id.parameter_sms_maturity_notice;
      SwitchCompat parameterSmsMaturityNotice = ViewBindings.findChildViewById(rootView, id);
      if (parameterSmsMaturityNotice == null) {
        break missingId;
      }

      id = R.id.parameter_sms_maturity_notice_label;
      MyTextView parameterSmsMaturityNoticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (parameterSmsMaturityNoticeLabel == null) {
        break missingId;
      }

      // This line is reached only when every lookup above has succeeded.
      return new FragmentParameterHomeBinding((ScrollView) rootView, parameterConsentAnalytics,
          parameterConsentAnalyticsLabel, parameterEmailAnnouncement,
          parameterEmailAnnouncementLabel, parameterEmailInfoWork, parameterEmailInfoWorkLabel,
          parameterEmailSurveySls, parameterEmailSurveySlsLabel, parameterHomeConsentTable,
          parameterHomeConsentTitle, parameterHomeContainer, parameterHomeEmailTable,
          parameterHomeEmailTitle, parameterHomeNotifTable, parameterHomeNotifTitle,
          parameterHomeScroll, parameterSmsAnnouncement, parameterSmsAnnouncementLabel,
          parameterSmsInfoWork, parameterSmsInfoWorkLabel, parameterSmsMaturityNotice,
          parameterSmsMaturityNoticeLabel);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "fr.dorrario.android:id/parameter_sms_info_work", which names the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if parameter_home_email_table is absent while the eleven views before it are
    // found, id ends as R.id.parameter_home_email_table and the message names that view. Later
    // views are never checked, so only the first gap is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
