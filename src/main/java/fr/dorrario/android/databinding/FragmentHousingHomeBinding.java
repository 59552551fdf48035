/*
 * Holds typed references to every required view of the fragment_housing_home layout, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and end in bind. bind finds each child by ID and hands all of them, with the root, to the
 * private constructor. An instance therefore holds the root ScrollView plus thirty final view
 * references, all fixed at construction and all taken from one inflated tree. If any required view
 * is absent, no binding is produced and bind throws instead.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.pagerindicator.IconPageIndicator;

/**
 * Final, and its constructor is private, so bind is the only way to get an instance and every
 * instance has passed bind's null checks.
 */
public final class FragmentHousingHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * root it is given to ScrollView, so the layout's root element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and non-null, because bind rejects a null before construction, so
   * code using the binding needs no null checks. Names follow the layout IDs in camel case; for
   * example approach_home_problem_label becomes approachHomeProblemLabel.
   */
  @NonNull
  public final MyTextView approachHomeProblemLabel;

  @NonNull
  public final LinearLayout housingHomeContainer;

  @NonNull
  public final LinearLayout housingHomeHousingBlockOne;

  @NonNull
  public final LinearLayout housingHomeHousingBlockTwo;

  @NonNull
  public final MyTextView housingHomeHousingBuilding;

  @NonNull
  public final MyTextView housingHomeHousingCity;

  @NonNull
  public final MyTextView housingHomeHousingEnergeticClass;

  @NonNull
  public final MyTextView housingHomeHousingHeatingMode;

  @NonNull
  public final MyTextView housingHomeHousingLivingArea;

  @NonNull
  public final MyTextView housingHomeHousingOptions;

  @NonNull
  public final MyTextView housingHomeHousingStreet;

  @NonNull
  public final IconPageIndicator housingHomeIndicator;

  @NonNull
  public final MyTextView housingHomeMultiservices;

  @NonNull
  public final ViewPager housingHomePager;

  @NonNull
  public final TableRow housingHomeRowInsurance;

  @NonNull
  public final TableRow housingHomeRowMultiservices;

  @NonNull
  public final TableRow housingHomeRowSecurity;

  @NonNull
  public final MyTextView housingHomeSecurity;

  @NonNull
  public final TableLayout housingHomeTable;

  @NonNull
  public final MyTextView housingHomeWork;

  @NonNull
  public final TableLayout housingHomeWorkBlock;

  @NonNull
  public final TableRow housingHomeWorkBlockRow;

  @NonNull
  public final LinearLayout housingHomeWorkContainer;

  @NonNull
  public final ImageView iconArrowRight1;

  @NonNull
  public final ImageView iconArrowRight2;

  @NonNull
  public final ImageView iconArrowRight4;

  @NonNull
  public final ImageView iconArrowRightProblem;

  /**
   * layoutNews, nextBtn and prevBtn come from IDs already written in camel case, such as
   * R.id.layoutNews, so their names pass through unchanged, unlike the underscored IDs above.
   */
  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView prevBtn;

  /**
   * Only stores references and does no checks of its own. It relies on bind having rejected nulls,
   * which is why it is private.
   */
  private FragmentHousingHomeBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView approachHomeProblemLabel, @NonNull LinearLayout housingHomeContainer,
      @NonNull LinearLayout housingHomeHousingBlockOne,
      @NonNull LinearLayout housingHomeHousingBlockTwo,
      @NonNull MyTextView housingHomeHousingBuilding, @NonNull MyTextView housingHomeHousingCity,
      @NonNull MyTextView housingHomeHousingEnergeticClass,
      @NonNull MyTextView housingHomeHousingHeatingMode,
      @NonNull MyTextView housingHomeHousingLivingArea,
      @NonNull MyTextView housingHomeHousingOptions, @NonNull MyTextView housingHomeHousingStreet,
      @NonNull IconPageIndicator housingHomeIndicator, @NonNull MyTextView housingHomeMultiservices,
      @NonNull ViewPager housingHomePager, @NonNull TableRow housingHomeRowInsurance,
      @NonNull TableRow housingHomeRowMultiservices, @NonNull TableRow housingHomeRowSecurity,
      @NonNull MyTextView housingHomeSecurity, @NonNull TableLayout housingHomeTable,
      @NonNull MyTextView housingHomeWork, @NonNull TableLayout housingHomeWorkBlock,
      @NonNull TableRow housingHomeWorkBlockRow, @NonNull LinearLayout housingHomeWorkContainer,
      @NonNull ImageView iconArrowRight1, @NonNull ImageView iconArrowRight2,
      @NonNull ImageView iconArrowRight4, @NonNull ImageView iconArrowRightProblem,
      @NonNull LinearLayout layoutNews, @NonNull ImageView nextBtn, @NonNull ImageView prevBtn) {
    this.rootView = rootView;
    this.approachHomeProblemLabel = approachHomeProblemLabel;
    this.housingHomeContainer = housingHomeContainer;
    this.housingHomeHousingBlockOne = housingHomeHousingBlockOne;
    this.housingHomeHousingBlockTwo = housingHomeHousingBlockTwo;
    this.housingHomeHousingBuilding = housingHomeHousingBuilding;
    this.housingHomeHousingCity = housingHomeHousingCity;
    this.housingHomeHousingEnergeticClass = housingHomeHousingEnergeticClass;
    this.housingHomeHousingHeatingMode = housingHomeHousingHeatingMode;
    this.housingHomeHousingLivingArea = housingHomeHousingLivingArea;
    this.housingHomeHousingOptions = housingHomeHousingOptions;
    this.housingHomeHousingStreet = housingHomeHousingStreet;
    this.housingHomeIndicator = housingHomeIndicator;
    this.housingHomeMultiservices = housingHomeMultiservices;
    this.housingHomePager = housingHomePager;
    this.housingHomeRowInsurance = housingHomeRowInsurance;
    this.housingHomeRowMultiservices = housingHomeRowMultiservices;
    this.housingHomeRowSecurity = housingHomeRowSecurity;
    this.housingHomeSecurity = housingHomeSecurity;
    this.housingHomeTable = housingHomeTable;
    this.housingHomeWork = housingHomeWork;
    this.housingHomeWorkBlock = housingHomeWorkBlock;
    this.housingHomeWorkBlockRow = housingHomeWorkBlockRow;
    this.housingHomeWorkContainer = housingHomeWorkContainer;
    this.iconArrowRight1 = iconArrowRight1;
    this.iconArrowRight2 = iconArrowRight2;
    this.iconArrowRight4 = iconArrowRight4;
    this.iconArrowRightProblem = iconArrowRightProblem;
    this.layoutNews = layoutNews;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
  }

  /**
   * Returns the same view that was passed to bind. The covariant ScrollView return type saves
   * callers a cast from View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater cannot turn the root's layout_
   * attributes into layout params. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentHousingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the inflater returns the layout's own root rather
    // than parent. Passing parent still lets the root get layout params that fit that parent.
    View root = inflater.inflate(R.layout.fragment_housing_home, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks IDs in a fixed order, from approach_home_problem_label to prevBtn, and stops at the
   * first one not found, so the error names only the first missing view even when several are
   * missing. The type each lookup returns is inferred from its local variable. A view with the
   * right ID but the wrong class therefore fails with ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public static FragmentHousingHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    // The label and the String named missingId after the block share a name without clashing,
    // because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.approach_home_problem_label;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // ID, and every null check below relies on that.
      MyTextView approachHomeProblemLabel = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeProblemLabel == null) {
        break missingId;
      }

      id = R.id.housing_home_container;
      LinearLayout housingHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeContainer == null) {
        break missingId;
      }

      id = R.id.housing_home_housing_block_one;
      LinearLayout housingHomeHousingBlockOne = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeHousingBlockOne == null) {
        break missingId;
      }

      id = R.id.housing_home_housing_block_two;
      LinearLayout housingHomeHousingBlockTwo = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeHousingBlockTwo == null) {
        break missingId;
      }

      id = R.id.housing_home_housing_building;
      MyTextView housingHomeHousingBuilding = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeHousingBuilding == null) {
        break missingId;
      }

      id = R.id.housing_home_housing_city;
      MyTextView housingHomeHousingCity = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeHousingCity == null) {
        break missingId;
      }

      id = R.id.housing_home_housing_energetic_class;
      MyTextView housingHomeHousingEnergeticClass = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeHousingEnergeticClass == null) {
        break missingId;
      }

      id = R.id.housing_home_housing_heating_mode;
      MyTextView housingHomeHousingHeatingMode = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeHousingHeatingMode == null) {
        break missingId;
      }

      id = R.id.housing_home_housing_living_area;
      MyTextView housingHomeHousingLivingArea = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeHousingLivingArea == null) {
        break missingId;
      }

      id = R.id.housing_home_housing_options;
      MyTextView housingHomeHousingOptions = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeHousingOptions == null) {
        break missingId;
      }

      id = R.id.housing_home_housing_street;
      MyTextView housingHomeHousingStreet = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeHousingStreet == null) {
        break missingId;
      }

      id = R.id.housing_home_indicator;
      IconPageIndicator housingHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeIndicator == null) {
        break missingId;
      }

      id = R.id.housing_home_multiservices;
      MyTextView housingHomeMultiservices = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeMultiservices == null) {
        break missingId;
      }

      id = R.id.housing_home_pager;
      ViewPager housingHomePager = ViewBindings.findChildViewById(rootView, id);
      if (housingHomePager == null) {
        break missingId;
      }

      id = R.id.housing_home_row_insurance;
      TableRow housingHomeRowInsurance = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeRowInsurance == null) {
        break missingId;
      }

      id = R.id.housing_home_row_multiservices;
      TableRow housingHomeRowMultiservices = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeRowMultiservices == null) {
        break missingId;
      }

      id = R.id.housing_home_row_security;
      TableRow housingHomeRowSecurity = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeRowSecurity == null) {
        break missingId;
      }

      id = R.id.housing_home_security;
      MyTextView housingHomeSecurity = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeSecurity == null) {
        break missingId;
      }

      id = R.id.housing_home_table;
      TableLayout housingHomeTable = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeTable == null) {
        break missingId;
      }

      id = R.id.housing_home_work;
      MyTextView housingHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeWork == null) {
        break missingId;
      }

      id = R.id.housing_home_work_block;
      TableLayout housingHomeWorkBlock = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeWorkBlock == null) {
        break missingId;
      }

      id = R.id.housing_home_work_block_row;
      TableRow housingHomeWorkBlockRow = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeWorkBlockRow == null) {
        break missingId;
      }

      id = R.id.housing_home_work_container;
      LinearLayout housingHomeWorkContainer = ViewBindings.findChildViewById(rootView, id);
      if (housingHomeWorkContainer == null) {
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

      id = R.id.icon_arrow_right_problem;
      ImageView iconArrowRightProblem = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRightProblem == null) {
        break missingId;
      }

      id = R.id.layoutNews;
      LinearLayout layoutNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageView prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a ScrollView
      // fails here with ClassCastException, but any missing child is reported first.
      return new FragmentHousingHomeBinding((ScrollView) rootView, approachHomeProblemLabel,
          housingHomeContainer, housingHomeHousingBlockOne, housingHomeHousingBlockTwo,
          housingHomeHousingBuilding, housingHomeHousingCity, housingHomeHousingEnergeticClass,
          housingHomeHousingHeatingMode, housingHomeHousingLivingArea, housingHomeHousingOptions,
          housingHomeHousingStreet, housingHomeIndicator, housingHomeMultiservices, housingHomePager,
          housingHomeRowInsurance, housingHomeRowMultiservices, housingHomeRowSecurity,
          housingHomeSecurity, housingHomeTable, housingHomeWork, housingHomeWorkBlock,
          housingHomeWorkBlockRow, housingHomeWorkContainer, iconArrowRight1, iconArrowRight2,
          iconArrowRight4, iconArrowRightProblem, layoutNews, nextBtn, prevBtn);
    }
    // getResourceName turns the int ID back into its full resource name. For R.id.prevBtn that is
    // a name of the form package:id/prevBtn, so the message shows the XML ID instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException; bind never returns a binding with a
    // null field. A missing nextBtn, for example, yields "Missing required view with ID:
    // package:id/nextBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
