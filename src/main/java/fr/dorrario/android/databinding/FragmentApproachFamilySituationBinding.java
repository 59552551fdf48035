/*
 * Holds typed references to the views of the fragment_approach_family_situation layout: a
 * RelativeLayout root containing a title, a table, five table rows and five arrow images. Callers
 * either inflate the layout through one of the inflate overloads, which then delegate to bind, or
 * pass an already inflated root to bind directly. bind finds every child by id before constructing
 * the object, so an instance only exists once all twelve children have been found; otherwise it
 * throws. The references are final and set at construction, so each instance stays tied to the one
 * view tree it was read from.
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

public final class FragmentApproachFamilySituationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract with the
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a direct reference into the inflated tree. It is set once by the
   * constructor and is non-null once bind has returned.
   */
  @NonNull
  public final TableRow approachFamilySituationRowBirth;

  @NonNull
  public final TableRow approachFamilySituationRowDeath;

  @NonNull
  public final TableRow approachFamilySituationRowDivorce;

  @NonNull
  public final TableRow approachFamilySituationRowPacs;

  @NonNull
  public final TableRow approachFamilySituationRowWedding;

  @NonNull
  public final TableLayout approachFamilySituationTable;

  @NonNull
  public final MyTextView approachFamilySituationTitle;

  @NonNull
  public final ImageView iconArrowRight1;

  @NonNull
  public final ImageView iconArrowRight2;

  @NonNull
  public final ImageView iconArrowRight3;

  @NonNull
  public final ImageView iconArrowRight4;

  @NonNull
  public final ImageView iconArrowRight5;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentApproachFamilySituationBinding(@NonNull RelativeLayout rootView,
      @NonNull TableRow approachFamilySituationRowBirth,
      @NonNull TableRow approachFamilySituationRowDeath,
      @NonNull TableRow approachFamilySituationRowDivorce,
      @NonNull TableRow approachFamilySituationRowPacs,
      @NonNull TableRow approachFamilySituationRowWedding,
      @NonNull TableLayout approachFamilySituationTable,
      @NonNull MyTextView approachFamilySituationTitle, @NonNull ImageView iconArrowRight1,
      @NonNull ImageView iconArrowRight2, @NonNull ImageView iconArrowRight3,
      @NonNull ImageView iconArrowRight4, @NonNull ImageView iconArrowRight5) {
    this.rootView = rootView;
    this.approachFamilySituationRowBirth = approachFamilySituationRowBirth;
    this.approachFamilySituationRowDeath = approachFamilySituationRowDeath;
    this.approachFamilySituationRowDivorce = approachFamilySituationRowDivorce;
    this.approachFamilySituationRowPacs = approachFamilySituationRowPacs;
    this.approachFamilySituationRowWedding = approachFamilySituationRowWedding;
    this.approachFamilySituationTable = approachFamilySituationTable;
    this.approachFamilySituationTitle = approachFamilySituationTitle;
    this.iconArrowRight1 = iconArrowRight1;
    this.iconArrowRight2 = iconArrowRight2;
    this.iconArrowRight3 = iconArrowRight3;
    this.iconArrowRight4 = iconArrowRight4;
    this.iconArrowRight5 = iconArrowRight5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproachFamilySituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container. Use the
    // three-argument form when the result will be placed into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproachFamilySituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout attributes. Attachment is always left false here and done separately below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_approach_family_situation, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproachFamilySituationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block is the single failure exit. Any lookup that returns null jumps past the
    // return and leaves id set to the view that was not found. Lookups run in a fixed order, so if
    // both the death row and the fifth arrow are absent, the death row is the one reported.
    missingId: {
      id = R.id.approach_family_situation_row_birth;
      TableRow approachFamilySituationRowBirth = ViewBindings.findChildViewById(rootView, id);
      if (approachFamilySituationRowBirth == null) {
        break missingId;
      }

      id = R.id.approach_family_situation_row_death;
      TableRow approachFamilySituationRowDeath = ViewBindings.findChildViewById(rootView, id);
      if (approachFamilySituationRowDeath == null) {
        break missingId;
      }

      id = R.id.approach_family_situation_row_divorce;
      TableRow approachFamilySituationRowDivorce = ViewBindings.findChildViewById(rootView, id);
      if (approachFamilySituationRowDivorce == null) {
        break missingId;
      }

      id = R.id.approach_family_situation_row_pacs;
      TableRow approachFamilySituationRowPacs = ViewBindings.findChildViewById(rootView, id);
      if (approachFamilySituationRowPacs == null) {
        break missingId;
      }

      id = R.id.approach_family_situation_row_wedding;
      TableRow approachFamilySituationRowWedding = ViewBindings.findChildViewById(rootView, id);
      if (approachFamilySituationRowWedding == null) {
        break missingId;
      }

      id = R.id.approach_family_situation_table;
      TableLayout approachFamilySituationTable = ViewBindings.findChildViewById(rootView, id);
      if (approachFamilySituationTable == null) {
        break missingId;
      }

      id = R.id.approach_family_situation_title;
      MyTextView approachFamilySituationTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachFamilySituationTitle == null) {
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

      id = R.id.icon_arrow_right5;
      ImageView iconArrowRight5 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException for any other root type.
      return new FragmentApproachFamilySituationBinding((RelativeLayout) rootView,
          approachFamilySituationRowBirth, approachFamilySituationRowDeath,
          approachFamilySituationRowDivorce, approachFamilySituationRowPacs,
          approachFamilySituationRowWedding, approachFamilySituationTable,
          approachFamilySituationTitle, iconArrowRight1, iconArrowRight2, iconArrowRight3,
          iconArrowRight4, iconArrowRight5);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/entry
    // name, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never hold a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
