/*
 * Binds the views of the fragment_rent_home layout to typed final fields so that callers reach
 * them without looking each one up by id. Both inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up every required id under the root in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * When all are found, it hands them to the private constructor, which stores each once. The root
 * of the layout must be a ScrollView, because bind casts it to one.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.pagerindicator.IconPageIndicator;

/**
 * Each public field is set once in the constructor and never reassigned, so a binding stays tied
 * to the one view tree it was built from.
 */
public final class FragmentRentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot(), and the same object as documentScrollview, since bind passes the root
   * view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout documentContainer;

  /**
   * Not looked up by id: bind uses the root view itself here, so this and getRoot() give the same
   * ScrollView.
   */
  @NonNull
  public final ScrollView documentScrollview;

  /**
   * The six arrow icons and the other views below are found by id anywhere under the root, so
   * their nesting in the layout does not change how they are bound.
   */
  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final ImageView iconArrowRight10;

  @NonNull
  public final ImageView iconArrowRight13;

  @NonNull
  public final ImageView iconArrowRight14;

  @NonNull
  public final ImageView iconArrowRight2;

  @NonNull
  public final ImageView iconArrowRight3;

  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView prevBtn;

  @NonNull
  public final MyTextView rentHomeAmountSlsMonthly;

  @NonNull
  public final MyTextView rentHomeAmountSlsMonthlyLabel;

  @NonNull
  public final MyTextView rentHomeBalance;

  @NonNull
  public final MyTextView rentHomeBalanceLabel;

  @NonNull
  public final MyButton rentHomeChargesReceiveByMail;

  @NonNull
  public final MyTextView rentHomeDecompte;

  @NonNull
  public final MyTextView rentHomeDecompteLabel;

  @NonNull
  public final MyTextView rentHomeDwnQuittance;

  @NonNull
  public final MyTextView rentHomeDwnQuittanceLabel;

  @NonNull
  public final IconPageIndicator rentHomeIndicator;

  @NonNull
  public final MyTextView rentHomeLastMaturityNoticeLabel;

  @NonNull
  public final ViewPager rentHomePager;

  /**
   * The six table rows are bound on their own, apart from the text views and the table that share
   * their names, so each can be handled directly.
   */
  @NonNull
  public final TableRow rentHomeRowAmountSlsMonthly;

  @NonNull
  public final TableRow rentHomeRowBalance;

  @NonNull
  public final TableRow rentHomeRowDecompte;

  @NonNull
  public final TableRow rentHomeRowDwnQuittance;

  @NonNull
  public final TableRow rentHomeRowLastMaturityNotice;

  @NonNull
  public final TableRow rentHomeRowWaterConsumption;

  @NonNull
  public final TableLayout rentHomeTable;

  @NonNull
  public final MyTextView rentHomeWaterConsumption;

  @NonNull
  public final MyTextView rentHomeWaterConsumptionLabel;

  private FragmentRentHomeBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout documentContainer, @NonNull ScrollView documentScrollview,
      @NonNull ImageView iconArrowRight, @NonNull ImageView iconArrowRight10,
      @NonNull ImageView iconArrowRight13, @NonNull ImageView iconArrowRight14,
      @NonNull ImageView iconArrowRight2, @NonNull ImageView iconArrowRight3,
      @NonNull LinearLayout layoutNews, @NonNull ImageView nextBtn, @NonNull ImageView prevBtn,
      @NonNull MyTextView rentHomeAmountSlsMonthly,
      @NonNull MyTextView rentHomeAmountSlsMonthlyLabel, @NonNull MyTextView rentHomeBalance,
      @NonNull MyTextView rentHomeBalanceLabel,
      @NonNull MyButton rentHomeChargesReceiveByMail, @NonNull MyTextView rentHomeDecompte,
      @NonNull MyTextView rentHomeDecompteLabel, @NonNull MyTextView rentHomeDwnQuittance,
      @NonNull MyTextView rentHomeDwnQuittanceLabel,
      @NonNull IconPageIndicator rentHomeIndicator,
      @NonNull MyTextView rentHomeLastMaturityNoticeLabel, @NonNull ViewPager rentHomePager,
      @NonNull TableRow rentHomeRowAmountSlsMonthly, @NonNull TableRow rentHomeRowBalance,
      @NonNull TableRow rentHomeRowDecompte, @NonNull TableRow rentHomeRowDwnQuittance,
      @NonNull TableRow rentHomeRowLastMaturityNotice,
      @NonNull TableRow rentHomeRowWaterConsumption, @NonNull TableLayout rentHomeTable,
      @NonNull MyTextView rentHomeWaterConsumption,
      @NonNull MyTextView rentHomeWaterConsumptionLabel) {
    this.rootView = rootView;
    this.documentContainer = documentContainer;
    this.documentScrollview = documentScrollview;
    this.iconArrowRight = iconArrowRight;
    this.iconArrowRight10 = iconArrowRight10;
    this.iconArrowRight13 = iconArrowRight13;
    this.iconArrowRight14 = iconArrowRight14;
    this.iconArrowRight2 = iconArrowRight2;
    this.iconArrowRight3 = iconArrowRight3;
    this.layoutNews = layoutNews;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
    this.rentHomeAmountSlsMonthly = rentHomeAmountSlsMonthly;
    this.rentHomeAmountSlsMonthlyLabel = rentHomeAmountSlsMonthlyLabel;
    this.rentHomeBalance = rentHomeBalance;
    this.rentHomeBalanceLabel = rentHomeBalanceLabel;
    this.rentHomeChargesReceiveByMail = rentHomeChargesReceiveByMail;
    this.rentHomeDecompte = rentHomeDecompte;
    this.rentHomeDecompteLabel = rentHomeDecompteLabel;
    this.rentHomeDwnQuittance = rentHomeDwnQuittance;
    this.rentHomeDwnQuittanceLabel = rentHomeDwnQuittanceLabel;
    this.rentHomeIndicator = rentHomeIndicator;
    this.rentHomeLastMaturityNoticeLabel = rentHomeLastMaturityNoticeLabel;
    this.rentHomePager = rentHomePager;
    this.rentHomeRowAmountSlsMonthly = rentHomeRowAmountSlsMonthly;
    this.rentHomeRowBalance = rentHomeRowBalance;
    this.rentHomeRowDecompte = rentHomeRowDecompte;
    this.rentHomeRowDwnQuittance = rentHomeRowDwnQuittance;
    this.rentHomeRowLastMaturityNotice = rentHomeRowLastMaturityNotice;
    this.rentHomeRowWaterConsumption = rentHomeRowWaterConsumption;
    this.rentHomeTable = rentHomeTable;
    this.rentHomeWaterConsumption = rentHomeWaterConsumption;
    this.rentHomeWaterConsumptionLabel = rentHomeWaterConsumptionLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Always the view that was passed to bind, cast to ScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentRentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree gets no layout params from a parent and is
    // left detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted; a non-null parent
    // still supplies layout params, and attaching is done by hand below so that the inflated root
    // itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_rent_home, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the view was attached, so a layout missing any required
    // id fails here with the NullPointerException from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentRentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these checks decides which id gets reported: if both prevBtn and
      // rentHomeTable are absent, the block is left at prevBtn, which is checked earlier, so only
      // that id appears in the message.
      id = R.id.document_container;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is cast to the declared type, so a view of the wrong class at this id fails with a
      // ClassCastException rather than the missing-view NullPointerException.
      RelativeLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      // The cast runs only after document_container was found, so a root that is not a ScrollView
      // but lacks document_container gets the missing-view error, while one that has it gets a
      // ClassCastException here.
      ScrollView documentScrollview = (ScrollView) rootView;

      id = R.id.icon_arrow_right;
      ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right10;
      ImageView iconArrowRight10 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight10 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right13;
      ImageView iconArrowRight13 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight13 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right14;
      ImageView iconArrowRight14 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight14 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right_2;
      ImageView iconArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight2 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right3;
      ImageView iconArrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight3 == null) {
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

      id = R.id.rent_home_amount_sls_monthly;
      MyTextView rentHomeAmountSlsMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeAmountSlsMonthly == null) {
        break missingId;
      }

      id = R.id.rent_home_amount_sls_monthly_label;
      MyTextView rentHomeAmountSlsMonthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeAmountSlsMonthlyLabel == null) {
        break missingId;
      }

      id = R.id.rent_home_balance;
      MyTextView rentHomeBalance = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeBalance == null) {
        break missingId;
      }

      id = R.id.rent_home_balance_label;
      MyTextView rentHomeBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeBalanceLabel == null) {
        break missingId;
      }

      id = R.id.rent_home_charges_receive_by_mail;
      MyButton rentHomeChargesReceiveByMail = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeChargesReceiveByMail == null) {
        break missingId;
      }

      id = R.id.rent_home_decompte;
      MyTextView rentHomeDecompte = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeDecompte == null) {
        break missingId;
      }

      id = R.id.rent_home_decompte_label;
      MyTextView rentHomeDecompteLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeDecompteLabel == null) {
        break missingId;
      }

      id = R.id.rent_home_dwn_quittance;
      MyTextView rentHomeDwnQuittance = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeDwnQuittance == null) {
        break missingId;
      }

      id = R.id.rent_home_dwn_quittance_label;
      MyTextView rentHomeDwnQuittanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeDwnQuittanceLabel == null) {
        break missingId;
      }

      id = R.id.rent_home_indicator;
      IconPageIndicator rentHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeIndicator == null) {
        break missingId;
      }

      id = R.id.rent_home_last_maturity_notice_label;
      MyTextView rentHomeLastMaturityNoticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeLastMaturityNoticeLabel == null) {
        break missingId;
      }

      id = R.id.rent_home_pager;
      ViewPager rentHomePager = ViewBindings.findChildViewById(rootView, id);
      if (rentHomePager == null) {
        break missingId;
      }

      id = R.id.rent_home_row_amount_sls_monthly;
      TableRow rentHomeRowAmountSlsMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeRowAmountSlsMonthly == null) {
        break missingId;
      }

      id = R.id.rent_home_row_balance;
      TableRow rentHomeRowBalance = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeRowBalance == null) {
        break missingId;
      }

      id = R.id.rent_home_row_decompte;
      TableRow rentHomeRowDecompte = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeRowDecompte == null) {
        break missingId;
      }

      id = R.id.rent_home_row_dwn_quittance;
      TableRow rentHomeRowDwnQuittance = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeRowDwnQuittance == null) {
        break missingId;
      }

      id = R.id.rent_home_row_last_maturity_notice;
      TableRow rentHomeRowLastMaturityNotice = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeRowLastMaturityNotice == null) {
        break missingId;
      }

      id = R.id.rent_home_row_water_consumption;
      TableRow rentHomeRowWaterConsumption = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeRowWaterConsumption == null) {
        break missingId;
      }

      id = R.id.rent_home_table;
      TableLayout rentHomeTable = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeTable == null) {
        break missingId;
      }

      id = R.id.rent_home_water_consumption;
      MyTextView rentHomeWaterConsumption = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeWaterConsumption == null) {
        break missingId;
      }

      id = R.id.rent_home_water_consumption_label;
      MyTextView rentHomeWaterConsumptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentHomeWaterConsumptionLabel == null) {
        break missingId;
      }

      // All thirty-two lookups succeeded by this point, so each argument is non-null; the root is
      // passed twice, as rootView and as documentScrollview.
      return new FragmentRentHomeBinding((ScrollView) rootView, documentContainer,
          documentScrollview, iconArrowRight, iconArrowRight10, iconArrowRight13, iconArrowRight14,
          iconArrowRight2, iconArrowRight3, layoutNews, nextBtn, prevBtn, rentHomeAmountSlsMonthly,
          rentHomeAmountSlsMonthlyLabel, rentHomeBalance, rentHomeBalanceLabel,
          rentHomeChargesReceiveByMail, rentHomeDecompte, rentHomeDecompteLabel,
          rentHomeDwnQuittance, rentHomeDwnQuittanceLabel, rentHomeIndicator,
          rentHomeLastMaturityNoticeLabel, rentHomePager, rentHomeRowAmountSlsMonthly,
          rentHomeRowBalance, rentHomeRowDecompte, rentHomeRowDwnQuittance,
          rentHomeRowLastMaturityNotice, rentHomeRowWaterConsumption, rentHomeTable,
          rentHomeWaterConsumption, rentHomeWaterConsumptionLabel);
    }
    // Reached only through a break, so id holds the first missing id; getResourceName gives it in
    // package:type/entry form, so a missing layoutNews yields a message ending in id/layoutNews.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, so callers see which required view the
    // layout lacks rather than a later failure when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
