/*
 * Binds the views of the fragment_quittance_home layout, whose root is a RelativeLayout, to public
 * final fields. The views are three labels, three tables, three table rows, three arrow icons and
 * a WebView. The two inflate methods create the view tree and pass it to bind, and bind can also
 * wrap a root that was inflated elsewhere. bind looks up the views one by one, stops at the first
 * one that is missing and reports it by resource name. If every view is found, it builds the
 * instance through the private constructor. The root serves both as getRoot's result and as the
 * rentContainer field.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class FragmentQuittanceHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView approachApproachHomeQuittanceLabel;

  @NonNull
  public final MyTextView approachApproachHomeQuittanceLabel2;

  @NonNull
  public final MyTextView approachApproachHomeQuittanceLabel3;

  @NonNull
  public final TableLayout approachApproachHomeQuittanceTable2;

  @NonNull
  public final TableLayout approachHomeQuittance;

  @NonNull
  public final TableRow approachHomeQuittanceSituation1;

  @NonNull
  public final TableRow approachHomeQuittanceSituation2;

  @NonNull
  public final TableRow approachHomeQuittanceSituation3;

  @NonNull
  public final TableLayout approachHomeSituationTable2;

  @NonNull
  public final ImageView iconArrowRight1;

  @NonNull
  public final ImageView iconArrowRight2;

  @NonNull
  public final ImageView iconArrowRight4;

  @NonNull
  public final WebView quittanceWebview;

  /**
   * This holds the same object as rootView. bind assigns the root here by cast, because the child
   * search never matches the root's own id.
   */
  @NonNull
  public final RelativeLayout rentContainer;

  /**
   * This constructor can only be reached from bind. Its parameters follow the order of the fields,
   * and it assigns them one to one without any checks.
   */
  private FragmentQuittanceHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView approachApproachHomeQuittanceLabel,
      @NonNull MyTextView approachApproachHomeQuittanceLabel2,
      @NonNull MyTextView approachApproachHomeQuittanceLabel3,
      @NonNull TableLayout approachApproachHomeQuittanceTable2,
      @NonNull TableLayout approachHomeQuittance,
      @NonNull TableRow approachHomeQuittanceSituation1,
      @NonNull TableRow approachHomeQuittanceSituation2,
      @NonNull TableRow approachHomeQuittanceSituation3,
      @NonNull TableLayout approachHomeSituationTable2, @NonNull ImageView iconArrowRight1,
      @NonNull ImageView iconArrowRight2, @NonNull ImageView iconArrowRight4,
      @NonNull WebView quittanceWebview, @NonNull RelativeLayout rentContainer) {
    this.rootView = rootView;
    this.approachApproachHomeQuittanceLabel = approachApproachHomeQuittanceLabel;
    this.approachApproachHomeQuittanceLabel2 = approachApproachHomeQuittanceLabel2;
    this.approachApproachHomeQuittanceLabel3 = approachApproachHomeQuittanceLabel3;
    this.approachApproachHomeQuittanceTable2 = approachApproachHomeQuittanceTable2;
    this.approachHomeQuittance = approachHomeQuittance;
    this.approachHomeQuittanceSituation1 = approachHomeQuittanceSituation1;
    this.approachHomeQuittanceSituation2 = approachHomeQuittanceSituation2;
    this.approachHomeQuittanceSituation3 = approachHomeQuittanceSituation3;
    this.approachHomeSituationTable2 = approachHomeSituationTable2;
    this.iconArrowRight1 = iconArrowRight1;
    this.iconArrowRight2 = iconArrowRight2;
    this.iconArrowRight4 = iconArrowRight4;
    this.quittanceWebview = quittanceWebview;
    this.rentContainer = rentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was given to bind, typed as RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentQuittanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuittanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but is never told to attach. Its return value
    // is therefore always the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_quittance_home, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuittanceHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this labeled block, id still
    // names the view that failed. The fall-through code below depends on that value.
    missingId: {
      id = R.id.approach_approach_home_quittance_label;
      // The generic lookup infers MyTextView from the assignment. If the view with this id is of
      // another class, the cast fails with ClassCastException and not the missing-view error.
      MyTextView approachApproachHomeQuittanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (approachApproachHomeQuittanceLabel == null) {
        break missingId;
      }

      id = R.id.approach_approach_home_quittance_label2;
      MyTextView approachApproachHomeQuittanceLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (approachApproachHomeQuittanceLabel2 == null) {
        break missingId;
      }

      id = R.id.approach_approach_home_quittance_label3;
      MyTextView approachApproachHomeQuittanceLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (approachApproachHomeQuittanceLabel3 == null) {
        break missingId;
      }

      // The tables are looked up after the three labels. When several views are missing, only the
      // first in this sequence is reported.
      id = R.id.approach_approach_home_quittance_table_2;
      TableLayout approachApproachHomeQuittanceTable2 = ViewBindings.findChildViewById(rootView, id);
      if (approachApproachHomeQuittanceTable2 == null) {
        break missingId;
      }

      id = R.id.approach_home_quittance;
      TableLayout approachHomeQuittance = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeQuittance == null) {
        break missingId;
      }

      // The three situation rows are separate ids. Each one must be present somewhere under the
      // root, not necessarily inside approachHomeQuittance.
      id = R.id.approach_home_quittance_situation1;
      TableRow approachHomeQuittanceSituation1 = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeQuittanceSituation1 == null) {
        break missingId;
      }

      id = R.id.approach_home_quittance_situation2;
      TableRow approachHomeQuittanceSituation2 = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeQuittanceSituation2 == null) {
        break missingId;
      }

      id = R.id.approach_home_quittance_situation3;
      TableRow approachHomeQuittanceSituation3 = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeQuittanceSituation3 == null) {
        break missingId;
      }

      id = R.id.approach_home_situation_table_2;
      TableLayout approachHomeSituationTable2 = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeSituationTable2 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right1;
      ImageView iconArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight1 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right2;
      ImageView iconArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight2 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right4;
      ImageView iconArrowRight4 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight4 == null) {
        break missingId;
      }

      id = R.id.quittance_webview;
      WebView quittanceWebview = ViewBindings.findChildViewById(rootView, id);
      if (quittanceWebview == null) {
        break missingId;
      }

      // This cast runs only after all thirteen lookups have succeeded. A root that is not a
      // RelativeLayout therefore throws ClassCastException only when no view is missing.
      RelativeLayout rentContainer = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as rentContainer, so both fields refer
      // to one view.
      return new FragmentQuittanceHomeBinding((RelativeLayout) rootView,
          approachApproachHomeQuittanceLabel, approachApproachHomeQuittanceLabel2,
          approachApproachHomeQuittanceLabel3, approachApproachHomeQuittanceTable2,
          approachHomeQuittance, approachHomeQuittanceSituation1, approachHomeQuittanceSituation2,
          approachHomeQuittanceSituation3, approachHomeSituationTable2, iconArrowRight1,
          iconArrowRight2, iconArrowRight4, quittanceWebview, rentContainer);
    }
    // getResourceName turns the failing numeric id into a name such as package:id/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
