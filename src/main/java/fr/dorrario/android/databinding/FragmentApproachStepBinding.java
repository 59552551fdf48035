/*
 * Binds the views of layout fragment_approach_step to typed fields: a RelativeLayout root, table
 * rows and tables, MyTextView labels and four arrow ImageViews. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required id in a fixed order and builds
 * an instance only when every view was found. A missing view ends in a NullPointerException that
 * names the resource, so the layout and these lookups must keep the same ids. Every field is final
 * and is set once by the private constructor, which only bind calls.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentApproachStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout approachHelpContainer;

  @NonNull
  public final TableRow approachHelpDocumentrequired;

  @NonNull
  public final MyTextView approachHelpDocumentrequiredLabel;

  @NonNull
  public final TableLayout approachHelpTable;

  @NonNull
  public final TableRow approachHelpWheresend;

  @NonNull
  public final MyTextView approachHelpWheresendLabel;

  @NonNull
  public final MyTextView approachMoveOutTitle;

  @NonNull
  public final MyTextView approachPeriodNoticeLabel;

  @NonNull
  public final TableRow approachPeriodNoticeRow;

  @NonNull
  public final TableLayout approachPreventAgency;

  @NonNull
  public final MyTextView approachPreventAgencyLabel;

  @NonNull
  public final TableRow approachPreventAgencyRow;

  /**
   * Each ImageView field mirrors one icon_arrow_right id looked up in bind. Renaming one of those
   * ids in the layout changes what bind must look up.
   */
  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final ImageView iconArrowRight1;

  @NonNull
  public final ImageView iconArrowRight3;

  @NonNull
  public final ImageView iconArrowRight4;

  /**
   * Only stores references. All null checks happen in bind before this runs, so every argument is
   * already known to be non-null.
   */
  private FragmentApproachStepBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout approachHelpContainer,
      @NonNull TableRow approachHelpDocumentrequired,
      @NonNull MyTextView approachHelpDocumentrequiredLabel,
      @NonNull TableLayout approachHelpTable, @NonNull TableRow approachHelpWheresend,
      @NonNull MyTextView approachHelpWheresendLabel, @NonNull MyTextView approachMoveOutTitle,
      @NonNull MyTextView approachPeriodNoticeLabel, @NonNull TableRow approachPeriodNoticeRow,
      @NonNull TableLayout approachPreventAgency, @NonNull MyTextView approachPreventAgencyLabel,
      @NonNull TableRow approachPreventAgencyRow, @NonNull ImageView iconArrowRight,
      @NonNull ImageView iconArrowRight1, @NonNull ImageView iconArrowRight3,
      @NonNull ImageView iconArrowRight4) {
    this.rootView = rootView;
    this.approachHelpContainer = approachHelpContainer;
    this.approachHelpDocumentrequired = approachHelpDocumentrequired;
    this.approachHelpDocumentrequiredLabel = approachHelpDocumentrequiredLabel;
    this.approachHelpTable = approachHelpTable;
    this.approachHelpWheresend = approachHelpWheresend;
    this.approachHelpWheresendLabel = approachHelpWheresendLabel;
    this.approachMoveOutTitle = approachMoveOutTitle;
    this.approachPeriodNoticeLabel = approachPeriodNoticeLabel;
    this.approachPeriodNoticeRow = approachPeriodNoticeRow;
    this.approachPreventAgency = approachPreventAgency;
    this.approachPreventAgencyLabel = approachPreventAgencyLabel;
    this.approachPreventAgencyRow = approachPreventAgencyRow;
    this.iconArrowRight = iconArrowRight;
    this.iconArrowRight1 = iconArrowRight1;
    this.iconArrowRight3 = iconArrowRight3;
    this.iconArrowRight4 = iconArrowRight4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproachStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproachStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters
    // that suit parent without adding it. The add is done separately below, so the layout root is
    // what reaches bind rather than parent.
    View root = inflater.inflate(R.layout.fragment_approach_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so if a view is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentApproachStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any id is looked up.
      RelativeLayout approachHelpContainer = (RelativeLayout) rootView;

      // Each step stores the id before its lookup, so a null result breaks out with id naming that
      // view. For example, if approach_help_table is absent, the two views found before it are
      // dropped and id is R.id.approach_help_table when the block ends.
      id = R.id.approach_help_documentrequired;
      // The result is cast to the declared type on assignment. A view with this id but another
      // class therefore throws ClassCastException instead of being reported as missing.
      TableRow approachHelpDocumentrequired = ViewBindings.findChildViewById(rootView, id);
      if (approachHelpDocumentrequired == null) {
        break missingId;
      }

      id = R.id.approach_help_documentrequired_label;
      MyTextView approachHelpDocumentrequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (approachHelpDocumentrequiredLabel == null) {
        break missingId;
      }

      id = R.id.approach_help_table;
      TableLayout approachHelpTable = ViewBindings.findChildViewById(rootView, id);
      if (approachHelpTable == null) {
        break missingId;
      }

      id = R.id.approach_help_wheresend;
      TableRow approachHelpWheresend = ViewBindings.findChildViewById(rootView, id);
      if (approachHelpWheresend == null) {
        break missingId;
      }

      id = R.id.approach_help_wheresend_label;
      MyTextView approachHelpWheresendLabel = ViewBindings.findChildViewById(rootView, id);
      if (approachHelpWheresendLabel == null) {
        break missingId;
      }

      id = R.id.approach_move_out_title;
      MyTextView approachMoveOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachMoveOutTitle == null) {
        break missingId;
      }

      id = R.id.approach_period_notice_label;
      MyTextView approachPeriodNoticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (approachPeriodNoticeLabel == null) {
        break missingId;
      }

      id = R.id.approach_period_notice_row;
      TableRow approachPeriodNoticeRow = ViewBindings.findChildViewById(rootView, id);
      if (approachPeriodNoticeRow == null) {
        break missingId;
      }

      id = R.id.approach_prevent_agency;
      TableLayout approachPreventAgency = ViewBindings.findChildViewById(rootView, id);
      if (approachPreventAgency == null) {
        break missingId;
      }

      id = R.id.approach_prevent_agency_label;
      MyTextView approachPreventAgencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (approachPreventAgencyLabel == null) {
        break missingId;
      }

      id = R.id.approach_prevent_agency_row;
      TableRow approachPreventAgencyRow = ViewBindings.findChildViewById(rootView, id);
      if (approachPreventAgencyRow == null) {
        break missingId;
      }

      // The icons are checked after all labels and rows, so a layout missing both a label and an
      // icon reports the label.
      id = R.id.icon_arrow_right;
      ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right1;
      ImageView iconArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight1 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right3;
      ImageView iconArrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight3 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right4;
      ImageView iconArrowRight4 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight4 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. rootView is cast again and passed twice,
      // once as the root and once as approachHelpContainer.
      return new FragmentApproachStepBinding((RelativeLayout) rootView, approachHelpContainer,
          approachHelpDocumentrequired, approachHelpDocumentrequiredLabel, approachHelpTable,
          approachHelpWheresend, approachHelpWheresendLabel, approachMoveOutTitle,
          approachPeriodNoticeLabel, approachPeriodNoticeRow, approachPreventAgency,
          approachPreventAgencyLabel, approachPreventAgencyRow, iconArrowRight, iconArrowRight1,
          iconArrowRight3, iconArrowRight4);
    }
    // Turns the numeric id left by the break into its full package:type/entry resource name, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception marks a view the layout lacks; nothing was dereferenced when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
