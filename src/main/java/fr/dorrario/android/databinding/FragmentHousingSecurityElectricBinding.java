/*
 * Holds typed references to the views of the fragment_housing_security_electric layout: a title, a
 * description, a table with two rows, and two arrow icons. inflate builds the tree from the layout
 * and hands its root to bind. bind finds each child by ID, in a fixed order, and passes them to
 * the private constructor, throwing on the first one absent. documentScrollview is taken from the
 * root rather than found by ID, so it and getRoot() return the same ScrollView.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentHousingSecurityElectricBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout documentContainer;

  /**
   * Set in bind by casting the root, with no lookup, so it is always the same object as rootView.
   */
  @NonNull
  public final ScrollView documentScrollview;

  @NonNull
  public final TableRow housingSecurityElectricCon;

  @NonNull
  public final MyTextView housingSecurityElectricDescription;

  @NonNull
  public final TableRow housingSecurityElectricPro;

  @NonNull
  public final TableLayout housingSecurityElectricTable;

  @NonNull
  public final MyTextView housingSecurityElectricTitle;

  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final ImageView iconArrowRight2;

  /**
   * Only stores references and does no checks. It is private, so every instance comes from bind
   * with all views already found.
   */
  private FragmentHousingSecurityElectricBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout documentContainer, @NonNull ScrollView documentScrollview,
      @NonNull TableRow housingSecurityElectricCon,
      @NonNull MyTextView housingSecurityElectricDescription,
      @NonNull TableRow housingSecurityElectricPro,
      @NonNull TableLayout housingSecurityElectricTable,
      @NonNull MyTextView housingSecurityElectricTitle, @NonNull ImageView iconArrowRight,
      @NonNull ImageView iconArrowRight2) {
    this.rootView = rootView;
    this.documentContainer = documentContainer;
    this.documentScrollview = documentScrollview;
    this.housingSecurityElectricCon = housingSecurityElectricCon;
    this.housingSecurityElectricDescription = housingSecurityElectricDescription;
    this.housingSecurityElectricPro = housingSecurityElectricPro;
    this.housingSecurityElectricTable = housingSecurityElectricTable;
    this.housingSecurityElectricTitle = housingSecurityElectricTitle;
    this.iconArrowRight = iconArrowRight;
    this.iconArrowRight2 = iconArrowRight2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHousingSecurityElectricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousingSecurityElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root rather than parent, while parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_housing_security_electric, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first ID it cannot find, so the error names only that view even when several are
   * missing. A view with a matching ID but another class fails with ClassCastException at its
   * assignment instead.
   */
  @NonNull
  public static FragmentHousingSecurityElectricBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.document_container;
      RelativeLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      // The root is cast here, after the document_container check and before the rest. A root that
      // is not a ScrollView throws ClassCastException before a missing
      // housing_security_electric_con or any later view can be reported.
      ScrollView documentScrollview = (ScrollView) rootView;

      id = R.id.housing_security_electric_con;
      TableRow housingSecurityElectricCon = ViewBindings.findChildViewById(rootView, id);
      if (housingSecurityElectricCon == null) {
        break missingId;
      }

      id = R.id.housing_security_electric_description;
      MyTextView housingSecurityElectricDescription = ViewBindings.findChildViewById(rootView, id);
      if (housingSecurityElectricDescription == null) {
        break missingId;
      }

      id = R.id.housing_security_electric_pro;
      TableRow housingSecurityElectricPro = ViewBindings.findChildViewById(rootView, id);
      if (housingSecurityElectricPro == null) {
        break missingId;
      }

      id = R.id.housing_security_electric_table;
      TableLayout housingSecurityElectricTable = ViewBindings.findChildViewById(rootView, id);
      if (housingSecurityElectricTable == null) {
        break missingId;
      }

      id = R.id.housing_security_electric_title;
      MyTextView housingSecurityElectricTitle = ViewBindings.findChildViewById(rootView, id);
      if (housingSecurityElectricTitle == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right;
      ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right2;
      ImageView iconArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight2 == null) {
        break missingId;
      }

      // Repeats the cast already done for documentScrollview, so it cannot fail at this point.
      return new FragmentHousingSecurityElectricBinding((ScrollView) rootView, documentContainer,
          documentScrollview, housingSecurityElectricCon, housingSecurityElectricDescription,
          housingSecurityElectricPro, housingSecurityElectricTable, housingSecurityElectricTitle,
          iconArrowRight, iconArrowRight2);
    }
    // getResourceName turns the int ID into a name of the form package:id/icon_arrow_right, which
    // is what the thrown message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
