/*
 * Holds typed references to the views of the fragment_approach_help layout. Its RelativeLayout
 * root also serves as the main container, alongside a LinearLayout, a description, a title, a
 * table and two labeled table rows with arrow images. The inflate overloads inflate the layout and
 * delegate to bind. bind finds each child before building the object and throws if any is absent,
 * so a constructed instance always has all its references. The root is held twice: privately for
 * getRoot and publicly as approachHelpContainer.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentApproachHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout approachContainerId;

  /**
   * Same object as the private root; it is taken from the root itself rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout approachHelpContainer;

  @NonNull
  public final MyTextView approachHelpDesc;

  @NonNull
  public final TableRow approachHelpDocumentrequired;

  @NonNull
  public final MyTextView approachHelpDocumentrequiredLabel;

  @NonNull
  public final TableLayout approachHelpTable;

  @NonNull
  public final MyTextView approachHelpTitle;

  @NonNull
  public final TableRow approachHelpWheresend;

  @NonNull
  public final MyTextView approachHelpWheresendLabel;

  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final ImageView iconArrowRight1;

  /**
   * Private; bind is the only caller and passes views it has already checked for null, in field
   * declaration order.
   */
  private FragmentApproachHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout approachContainerId,
      @NonNull RelativeLayout approachHelpContainer, @NonNull MyTextView approachHelpDesc,
      @NonNull TableRow approachHelpDocumentrequired,
      @NonNull MyTextView approachHelpDocumentrequiredLabel,
      @NonNull TableLayout approachHelpTable, @NonNull MyTextView approachHelpTitle,
      @NonNull TableRow approachHelpWheresend, @NonNull MyTextView approachHelpWheresendLabel,
      @NonNull ImageView iconArrowRight, @NonNull ImageView iconArrowRight1) {
    this.rootView = rootView;
    this.approachContainerId = approachContainerId;
    this.approachHelpContainer = approachHelpContainer;
    this.approachHelpDesc = approachHelpDesc;
    this.approachHelpDocumentrequired = approachHelpDocumentrequired;
    this.approachHelpDocumentrequiredLabel = approachHelpDocumentrequiredLabel;
    this.approachHelpTable = approachHelpTable;
    this.approachHelpTitle = approachHelpTitle;
    this.approachHelpWheresend = approachHelpWheresend;
    this.approachHelpWheresendLabel = approachHelpWheresendLabel;
    this.iconArrowRight = iconArrowRight;
    this.iconArrowRight1 = iconArrowRight1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproachHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproachHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater produce layout params for the
    // root from that parent. Attachment itself happens below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_approach_help, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproachHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, and
    // the code after the block reports it. Later lookups are skipped.
    missingId: {
      id = R.id.approach_container_id;
      LinearLayout approachContainerId = ViewBindings.findChildViewById(rootView, id);
      if (approachContainerId == null) {
        break missingId;
      }

      // The container is the root view itself, so it is obtained by a cast instead of a child
      // lookup and can never trigger the missing-view exit. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout approachHelpContainer = (RelativeLayout) rootView;

      id = R.id.approach_help_desc;
      MyTextView approachHelpDesc = ViewBindings.findChildViewById(rootView, id);
      if (approachHelpDesc == null) {
        break missingId;
      }

      id = R.id.approach_help_documentrequired;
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

      id = R.id.approach_help_title;
      MyTextView approachHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachHelpTitle == null) {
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

      // The root appears twice in this call, as the private root and as approachHelpContainer, so
      // both fields reference the same view.
      return new FragmentApproachHelpBinding((RelativeLayout) rootView, approachContainerId,
          approachHelpContainer, approachHelpDesc, approachHelpDocumentrequired,
          approachHelpDocumentrequiredLabel, approachHelpTable, approachHelpTitle,
          approachHelpWheresend, approachHelpWheresendLabel, iconArrowRight, iconArrowRight1);
    }
    // Converts the id into its package:type/entry name. For example, a missing description is
    // reported with a name ending in id/approach_help_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a binding with an absent view is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
