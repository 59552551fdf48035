/*
 * Binds the views of the water-consumption layout to typed fields so callers can reach them
 * without repeated lookups. Callers enter through either inflate overload, which inflates
 * R.layout.fragment_rent_water_consumption and hands the root to bind, or they call bind directly
 * on a view inflated elsewhere. bind resolves every required child by id in a fixed order and only
 * then calls the private constructor, so an instance exists only when all views were found. The
 * root must be a ScrollView, and it serves both as getRoot's result and as the rentScrollview
 * field.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidplot.xy.XYPlot;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentRentWaterConsumptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final XYPlot mySimpleXYPlot;

  @NonNull
  public final RelativeLayout rentContainer;

  @NonNull
  public final ScrollView rentScrollview;

  @NonNull
  public final MyTextView rentWaterConsumptionChartHeader;

  @NonNull
  public final LinearLayout rentWaterConsumptionContainerConso;

  @NonNull
  public final MyTextView rentWaterConsumptionContainerLabel;

  @NonNull
  public final MyTextView rentWaterConsumptionHeader;

  @NonNull
  public final MyTextView rentWaterConsumptionLabelConsoOne;

  @NonNull
  public final MyTextView rentWaterConsumptionLabelConsoTwo;

  /**
   * First of four cells for the cold water row (label, amount, price, volume); the header, hot
   * water and total rows each bind four cells with the same suffixes, the header row using Wording
   * in place of a bare label.
   */
  @NonNull
  public final MyTextView rentWaterConsumptionRowColdWater;

  @NonNull
  public final MyTextView rentWaterConsumptionRowColdWaterAmount;

  @NonNull
  public final MyTextView rentWaterConsumptionRowColdWaterPrice;

  @NonNull
  public final MyTextView rentWaterConsumptionRowColdWaterVolume;

  @NonNull
  public final MyTextView rentWaterConsumptionRowHeaderAmount;

  @NonNull
  public final MyTextView rentWaterConsumptionRowHeaderPrice;

  @NonNull
  public final MyTextView rentWaterConsumptionRowHeaderVolume;

  @NonNull
  public final MyTextView rentWaterConsumptionRowHeaderWording;

  @NonNull
  public final MyTextView rentWaterConsumptionRowHotWater;

  @NonNull
  public final MyTextView rentWaterConsumptionRowHotWaterAmount;

  @NonNull
  public final MyTextView rentWaterConsumptionRowHotWaterPrice;

  @NonNull
  public final MyTextView rentWaterConsumptionRowHotWaterVolume;

  @NonNull
  public final MyTextView rentWaterConsumptionRowTotal;

  @NonNull
  public final MyTextView rentWaterConsumptionRowTotalAmount;

  @NonNull
  public final MyTextView rentWaterConsumptionRowTotalPrice;

  @NonNull
  public final MyTextView rentWaterConsumptionRowTotalVolume;

  @NonNull
  public final TableLayout rentWaterConsumptionTable;

  private FragmentRentWaterConsumptionBinding(@NonNull ScrollView rootView,
      @NonNull XYPlot mySimpleXYPlot, @NonNull RelativeLayout rentContainer,
      @NonNull ScrollView rentScrollview,
      @NonNull MyTextView rentWaterConsumptionChartHeader,
      @NonNull LinearLayout rentWaterConsumptionContainerConso,
      @NonNull MyTextView rentWaterConsumptionContainerLabel,
      @NonNull MyTextView rentWaterConsumptionHeader,
      @NonNull MyTextView rentWaterConsumptionLabelConsoOne,
      @NonNull MyTextView rentWaterConsumptionLabelConsoTwo,
      @NonNull MyTextView rentWaterConsumptionRowColdWater,
      @NonNull MyTextView rentWaterConsumptionRowColdWaterAmount,
      @NonNull MyTextView rentWaterConsumptionRowColdWaterPrice,
      @NonNull MyTextView rentWaterConsumptionRowColdWaterVolume,
      @NonNull MyTextView rentWaterConsumptionRowHeaderAmount,
      @NonNull MyTextView rentWaterConsumptionRowHeaderPrice,
      @NonNull MyTextView rentWaterConsumptionRowHeaderVolume,
      @NonNull MyTextView rentWaterConsumptionRowHeaderWording,
      @NonNull MyTextView rentWaterConsumptionRowHotWater,
      @NonNull MyTextView rentWaterConsumptionRowHotWaterAmount,
      @NonNull MyTextView rentWaterConsumptionRowHotWaterPrice,
      @NonNull MyTextView rentWaterConsumptionRowHotWaterVolume,
      @NonNull MyTextView rentWaterConsumptionRowTotal,
      @NonNull MyTextView rentWaterConsumptionRowTotalAmount,
      @NonNull MyTextView rentWaterConsumptionRowTotalPrice,
      @NonNull MyTextView rentWaterConsumptionRowTotalVolume,
      @NonNull TableLayout rentWaterConsumptionTable) {
    this.rootView = rootView;
    this.mySimpleXYPlot = mySimpleXYPlot;
    this.rentContainer = rentContainer;
    this.rentScrollview = rentScrollview;
    this.rentWaterConsumptionChartHeader = rentWaterConsumptionChartHeader;
    this.rentWaterConsumptionContainerConso = rentWaterConsumptionContainerConso;
    this.rentWaterConsumptionContainerLabel = rentWaterConsumptionContainerLabel;
    this.rentWaterConsumptionHeader = rentWaterConsumptionHeader;
    this.rentWaterConsumptionLabelConsoOne = rentWaterConsumptionLabelConsoOne;
    this.rentWaterConsumptionLabelConsoTwo = rentWaterConsumptionLabelConsoTwo;
    this.rentWaterConsumptionRowColdWater = rentWaterConsumptionRowColdWater;
    this.rentWaterConsumptionRowColdWaterAmount = rentWaterConsumptionRowColdWaterAmount;
    this.rentWaterConsumptionRowColdWaterPrice = rentWaterConsumptionRowColdWaterPrice;
    this.rentWaterConsumptionRowColdWaterVolume = rentWaterConsumptionRowColdWaterVolume;
    this.rentWaterConsumptionRowHeaderAmount = rentWaterConsumptionRowHeaderAmount;
    this.rentWaterConsumptionRowHeaderPrice = rentWaterConsumptionRowHeaderPrice;
    this.rentWaterConsumptionRowHeaderVolume = rentWaterConsumptionRowHeaderVolume;
    this.rentWaterConsumptionRowHeaderWording = rentWaterConsumptionRowHeaderWording;
    this.rentWaterConsumptionRowHotWater = rentWaterConsumptionRowHotWater;
    this.rentWaterConsumptionRowHotWaterAmount = rentWaterConsumptionRowHotWaterAmount;
    this.rentWaterConsumptionRowHotWaterPrice = rentWaterConsumptionRowHotWaterPrice;
    this.rentWaterConsumptionRowHotWaterVolume = rentWaterConsumptionRowHotWaterVolume;
    this.rentWaterConsumptionRowTotal = rentWaterConsumptionRowTotal;
    this.rentWaterConsumptionRowTotalAmount = rentWaterConsumptionRowTotalAmount;
    this.rentWaterConsumptionRowTotalPrice = rentWaterConsumptionRowTotalPrice;
    this.rentWaterConsumptionRowTotalVolume = rentWaterConsumptionRowTotalVolume;
    this.rentWaterConsumptionTable = rentWaterConsumptionTable;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers can use scroll methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout parameters from a
   * container; the caller is responsible for placing getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentRentWaterConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentWaterConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below: giving parent still lets the inflater
    // build layout parameters for the root, while inflating with attach true would return the
    // parent instead of the layout root, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_rent_water_consumption, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; with a null parent this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Each lookup stores its id in id before
   * searching, so when a view is missing the break leaves id holding exactly that view's id, and
   * the views after it are not searched. A missing view ends in a NullPointerException; a root
   * that is not a ScrollView ends in a ClassCastException at the cast below instead.
   */
  @NonNull
  public static FragmentRentWaterConsumptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block rather than separate error branches: every failure path shares the single
    // report after the block, and a successful pass returns from inside it, so the report is
    // reached only through a break.
    missingId: {
      id = R.id.mySimpleXYPlot;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when nothing below the root carries the id.
      XYPlot mySimpleXYPlot = ViewBindings.findChildViewById(rootView, id);
      if (mySimpleXYPlot == null) {
        break missingId;
      }

      id = R.id.rent_container;
      RelativeLayout rentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentContainer == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById because that search skips the view it starts
      // from, so the root is cast directly; this step sets no id, and a failed cast throws
      // ClassCastException rather than reaching the missing-view report.
      ScrollView rentScrollview = (ScrollView) rootView;

      id = R.id.rent_water_consumption_chart_header;
      MyTextView rentWaterConsumptionChartHeader = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionChartHeader == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_container_conso;
      LinearLayout rentWaterConsumptionContainerConso = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionContainerConso == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_container_label;
      MyTextView rentWaterConsumptionContainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionContainerLabel == null) {
        break missingId;
      }

      // Example: if only rent_water_consumption_header is absent, the five lookups above succeed,
      // id is set here, the null check breaks, and the message names this id; the lookups below
      // are never attempted.
      id = R.id.rent_water_consumption_header;
      MyTextView rentWaterConsumptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionHeader == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_label_conso_one;
      MyTextView rentWaterConsumptionLabelConsoOne = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionLabelConsoOne == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_label_conso_two;
      MyTextView rentWaterConsumptionLabelConsoTwo = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionLabelConsoTwo == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_cold_water;
      MyTextView rentWaterConsumptionRowColdWater = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowColdWater == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_cold_water_amount;
      MyTextView rentWaterConsumptionRowColdWaterAmount = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowColdWaterAmount == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_cold_water_price;
      MyTextView rentWaterConsumptionRowColdWaterPrice = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowColdWaterPrice == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_cold_water_volume;
      MyTextView rentWaterConsumptionRowColdWaterVolume = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowColdWaterVolume == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_header_amount;
      MyTextView rentWaterConsumptionRowHeaderAmount = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowHeaderAmount == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_header_price;
      MyTextView rentWaterConsumptionRowHeaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowHeaderPrice == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_header_volume;
      MyTextView rentWaterConsumptionRowHeaderVolume = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowHeaderVolume == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_header_wording;
      MyTextView rentWaterConsumptionRowHeaderWording = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowHeaderWording == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_hot_water;
      MyTextView rentWaterConsumptionRowHotWater = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowHotWater == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_hot_water_amount;
      MyTextView rentWaterConsumptionRowHotWaterAmount = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowHotWaterAmount == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_hot_water_price;
      MyTextView rentWaterConsumptionRowHotWaterPrice = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowHotWaterPrice == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_hot_water_volume;
      MyTextView rentWaterConsumptionRowHotWaterVolume = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowHotWaterVolume == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_total;
      MyTextView rentWaterConsumptionRowTotal = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowTotal == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_total_amount;
      MyTextView rentWaterConsumptionRowTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowTotalAmount == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_total_price;
      MyTextView rentWaterConsumptionRowTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowTotalPrice == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_row_total_volume;
      MyTextView rentWaterConsumptionRowTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionRowTotalVolume == null) {
        break missingId;
      }

      id = R.id.rent_water_consumption_table;
      TableLayout rentWaterConsumptionTable = ViewBindings.findChildViewById(rootView, id);
      if (rentWaterConsumptionTable == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the root is cast a second time for the
      // rootView argument, giving the same object passed as rentScrollview.
      return new FragmentRentWaterConsumptionBinding((ScrollView) rootView, mySimpleXYPlot,
          rentContainer, rentScrollview, rentWaterConsumptionChartHeader,
          rentWaterConsumptionContainerConso, rentWaterConsumptionContainerLabel,
          rentWaterConsumptionHeader, rentWaterConsumptionLabelConsoOne,
          rentWaterConsumptionLabelConsoTwo, rentWaterConsumptionRowColdWater,
          rentWaterConsumptionRowColdWaterAmount, rentWaterConsumptionRowColdWaterPrice,
          rentWaterConsumptionRowColdWaterVolume, rentWaterConsumptionRowHeaderAmount,
          rentWaterConsumptionRowHeaderPrice, rentWaterConsumptionRowHeaderVolume,
          rentWaterConsumptionRowHeaderWording, rentWaterConsumptionRowHotWater,
          rentWaterConsumptionRowHotWaterAmount, rentWaterConsumptionRowHotWaterPrice,
          rentWaterConsumptionRowHotWaterVolume, rentWaterConsumptionRowTotal,
          rentWaterConsumptionRowTotalAmount, rentWaterConsumptionRowTotalPrice,
          rentWaterConsumptionRowTotalVolume, rentWaterConsumptionTable);
    }
    // Turns the numeric id left by the break into its full resource name (package, type and entry)
    // so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent; once that one is
    // present, a rerun can surface the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
