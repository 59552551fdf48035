/*
 * Maps the views of the fragment_rent_balance layout onto typed fields, with a RelativeLayout as
 * the root. The layout holds a rent balance amount, date and label, pay and join text views with
 * their table rows, tables and arrow icons. Callers obtain an instance through inflate, which
 * creates the tree and delegates to bind, or through bind on a root they already hold. bind checks
 * the views in a fixed order and throws on the first one that is absent. The root is exposed
 * twice, through getRoot and through the rentContainer field.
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

public final class FragmentRentBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconArrowRight1;

  @NonNull
  public final ImageView iconArrowRightJoin;

  @NonNull
  public final MyTextView rentBalanceAmount;

  @NonNull
  public final LinearLayout rentBalanceBalance;

  @NonNull
  public final MyTextView rentBalanceDate;

  @NonNull
  public final MyTextView rentBalanceJoin;

  @NonNull
  public final MyTextView rentBalanceLabel;

  @NonNull
  public final MyTextView rentBalancePay;

  @NonNull
  public final TableRow rentBalanceRowJoin;

  @NonNull
  public final TableRow rentBalanceRowJoin1;

  @NonNull
  public final TableRow rentBalanceRowPay;

  @NonNull
  public final TableLayout rentBalanceTable;

  @NonNull
  public final LinearLayout rentBalanceTable0;

  @NonNull
  public final TableLayout rentBalanceTable1;

  @NonNull
  public final TableLayout rentBalanceTable2;

  /**
   * This is the root view itself, assigned by cast in bind, and it is never searched for as a
   * child.
   */
  @NonNull
  public final RelativeLayout rentContainer;

  /**
   * Private, so every instance comes from bind with all sixteen views already resolved and
   * non-null.
   */
  private FragmentRentBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconArrowRight1, @NonNull ImageView iconArrowRightJoin,
      @NonNull MyTextView rentBalanceAmount, @NonNull LinearLayout rentBalanceBalance,
      @NonNull MyTextView rentBalanceDate, @NonNull MyTextView rentBalanceJoin,
      @NonNull MyTextView rentBalanceLabel, @NonNull MyTextView rentBalancePay,
      @NonNull TableRow rentBalanceRowJoin, @NonNull TableRow rentBalanceRowJoin1,
      @NonNull TableRow rentBalanceRowPay, @NonNull TableLayout rentBalanceTable,
      @NonNull LinearLayout rentBalanceTable0, @NonNull TableLayout rentBalanceTable1,
      @NonNull TableLayout rentBalanceTable2, @NonNull RelativeLayout rentContainer) {
    this.rootView = rootView;
    this.iconArrowRight1 = iconArrowRight1;
    this.iconArrowRightJoin = iconArrowRightJoin;
    this.rentBalanceAmount = rentBalanceAmount;
    this.rentBalanceBalance = rentBalanceBalance;
    this.rentBalanceDate = rentBalanceDate;
    this.rentBalanceJoin = rentBalanceJoin;
    this.rentBalanceLabel = rentBalanceLabel;
    this.rentBalancePay = rentBalancePay;
    this.rentBalanceRowJoin = rentBalanceRowJoin;
    this.rentBalanceRowJoin1 = rentBalanceRowJoin1;
    this.rentBalanceRowPay = rentBalanceRowPay;
    this.rentBalanceTable = rentBalanceTable;
    this.rentBalanceTable0 = rentBalanceTable0;
    this.rentBalanceTable1 = rentBalanceTable1;
    this.rentBalanceTable2 = rentBalanceTable2;
    this.rentContainer = rentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, which is the same object as rentContainer.
    return rootView;
  }

  @NonNull
  public static FragmentRentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always makes inflate return the layout root. Attaching is then done separately
    // so that bind works on that root and not on the parent.
    View root = inflater.inflate(R.layout.fragment_rent_balance, parent, false);
    // This step requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentBalanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early by break, either when a lookup returns null or when it falls
    // through to the return. id always holds the last id tried, which is the missing one after a
    // break.
    missingId: {
      id = R.id.icon_arrow_right1;
      // findChildViewById looks only below rootView, and its result is cast to ImageView from the
      // assignment. A view with this id but a different class throws ClassCastException.
      ImageView iconArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight1 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right_join;
      ImageView iconArrowRightJoin = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRightJoin == null) {
        break missingId;
      }

      id = R.id.rent_balance_amount;
      MyTextView rentBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceAmount == null) {
        break missingId;
      }

      id = R.id.rent_balance_balance;
      LinearLayout rentBalanceBalance = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceBalance == null) {
        break missingId;
      }

      id = R.id.rent_balance_date;
      MyTextView rentBalanceDate = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceDate == null) {
        break missingId;
      }

      id = R.id.rent_balance_join;
      MyTextView rentBalanceJoin = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceJoin == null) {
        break missingId;
      }

      id = R.id.rent_balance_label;
      MyTextView rentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.rent_balance_pay;
      MyTextView rentBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (rentBalancePay == null) {
        break missingId;
      }

      id = R.id.rent_balance_row_join;
      TableRow rentBalanceRowJoin = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceRowJoin == null) {
        break missingId;
      }

      // rent_balance_row_join and rent_balance_row_join_1 are distinct ids, and both rows must be
      // present for bind to succeed.
      id = R.id.rent_balance_row_join_1;
      TableRow rentBalanceRowJoin1 = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceRowJoin1 == null) {
        break missingId;
      }

      id = R.id.rent_balance_row_pay;
      TableRow rentBalanceRowPay = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceRowPay == null) {
        break missingId;
      }

      id = R.id.rent_balance_table;
      TableLayout rentBalanceTable = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceTable == null) {
        break missingId;
      }

      // rentBalanceTable0 is a LinearLayout, unlike the other table fields, which are
      // TableLayouts. A change of the view's class in the layout must be matched by this declared
      // type.
      id = R.id.rent_balance_table_0;
      LinearLayout rentBalanceTable0 = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceTable0 == null) {
        break missingId;
      }

      id = R.id.rent_balance_table_1;
      TableLayout rentBalanceTable1 = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceTable1 == null) {
        break missingId;
      }

      id = R.id.rent_balance_table_2;
      TableLayout rentBalanceTable2 = ViewBindings.findChildViewById(rootView, id);
      if (rentBalanceTable2 == null) {
        break missingId;
      }

      // This cast is reached only after every lookup has passed, so a root of the wrong class is
      // reported only when no view is missing.
      RelativeLayout rentContainer = (RelativeLayout) rootView;

      return new FragmentRentBalanceBinding((RelativeLayout) rootView, iconArrowRight1,
          iconArrowRightJoin, rentBalanceAmount, rentBalanceBalance, rentBalanceDate,
          rentBalanceJoin, rentBalanceLabel, rentBalancePay, rentBalanceRowJoin, rentBalanceRowJoin1,
          rentBalanceRowPay, rentBalanceTable, rentBalanceTable0, rentBalanceTable1,
          rentBalanceTable2, rentContainer);
    }
    // Built only after a break. The resource name of the first missing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
