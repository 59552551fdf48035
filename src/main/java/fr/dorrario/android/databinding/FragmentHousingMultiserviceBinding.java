/*
 * Holds typed references to the views of the fragment_housing_multiservice layout, among them a
 * WebView, a MyButton and a table row. inflate builds the tree from the layout and passes its root
 * to bind, which looks up each child by ID and feeds them to the private constructor, throwing if
 * any is absent. documentScrollview is not looked up like the others. It is the root itself, so it
 * and getRoot() refer to the same ScrollView.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentHousingMultiserviceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout documentContainer;

  /**
   * Filled in bind from the root, not by a child lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ScrollView documentScrollview;

  @NonNull
  public final MyButton housingMultiserviceBtn;

  @NonNull
  public final TableLayout housingMultiserviceTable;

  @NonNull
  public final MyTextView housingMultiserviceTitle;

  @NonNull
  public final WebView housingMultiserviceWeb;

  @NonNull
  public final MyTextView housingMultiservicesLabel;

  @NonNull
  public final TableRow housingRowMultiservicesButton;

  @NonNull
  public final ImageView iconArrowRight1;

  private FragmentHousingMultiserviceBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout documentContainer, @NonNull ScrollView documentScrollview,
      @NonNull MyButton housingMultiserviceBtn, @NonNull TableLayout housingMultiserviceTable,
      @NonNull MyTextView housingMultiserviceTitle, @NonNull WebView housingMultiserviceWeb,
      @NonNull MyTextView housingMultiservicesLabel,
      @NonNull TableRow housingRowMultiservicesButton, @NonNull ImageView iconArrowRight1) {
    this.rootView = rootView;
    this.documentContainer = documentContainer;
    this.documentScrollview = documentScrollview;
    this.housingMultiserviceBtn = housingMultiserviceBtn;
    this.housingMultiserviceTable = housingMultiserviceTable;
    this.housingMultiserviceTitle = housingMultiserviceTitle;
    this.housingMultiserviceWeb = housingMultiserviceWeb;
    this.housingMultiservicesLabel = housingMultiservicesLabel;
    this.housingRowMultiservicesButton = housingRowMultiservicesButton;
    this.iconArrowRight1 = iconArrowRight1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHousingMultiserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousingMultiserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root rather than parent, while parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_housing_multiservice, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up IDs in a fixed order and stops at the first one missing, so only that ID appears in
   * the error. A view found under an ID but of another class fails with ClassCastException at its
   * assignment.
   */
  @NonNull
  public static FragmentHousingMultiserviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.document_container;
      RelativeLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A missing document_container is still reported
      // first, but a root that is not a ScrollView throws ClassCastException before the
      // missing-view check for housing_multiservice_btn or any later ID.
      ScrollView documentScrollview = (ScrollView) rootView;

      id = R.id.housing_multiservice_btn;
      MyButton housingMultiserviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (housingMultiserviceBtn == null) {
        break missingId;
      }

      id = R.id.housing_multiservice_table;
      TableLayout housingMultiserviceTable = ViewBindings.findChildViewById(rootView, id);
      if (housingMultiserviceTable == null) {
        break missingId;
      }

      id = R.id.housing_multiservice_title;
      MyTextView housingMultiserviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (housingMultiserviceTitle == null) {
        break missingId;
      }

      id = R.id.housing_multiservice_web;
      WebView housingMultiserviceWeb = ViewBindings.findChildViewById(rootView, id);
      if (housingMultiserviceWeb == null) {
        break missingId;
      }

      id = R.id.housing_multiservices_label;
      MyTextView housingMultiservicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (housingMultiservicesLabel == null) {
        break missingId;
      }

      id = R.id.housing_row_multiservices_button;
      TableRow housingRowMultiservicesButton = ViewBindings.findChildViewById(rootView, id);
      if (housingRowMultiservicesButton == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right1;
      ImageView iconArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight1 == null) {
        break missingId;
      }

      // Repeats the cast done for documentScrollview; by this point it has already succeeded, so
      // it cannot fail here.
      return new FragmentHousingMultiserviceBinding((ScrollView) rootView, documentContainer,
          documentScrollview, housingMultiserviceBtn, housingMultiserviceTable,
          housingMultiserviceTitle, housingMultiserviceWeb, housingMultiservicesLabel,
          housingRowMultiservicesButton, iconArrowRight1);
    }
    // Converts the int ID into a name of the form package:id/document_container, so the message
    // names the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
