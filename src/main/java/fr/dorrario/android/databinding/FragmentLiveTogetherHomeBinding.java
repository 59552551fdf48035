/*
 * Inflates fragment_live_together_home and holds typed references to its ScrollView root and to
 * sixteen views under it. These are two containers, four arrow icons, a MyButton, a ViewPager with
 * an IconPageIndicator, a table with four rows, and next and previous images. Both inflate
 * overloads pass the new view to bind. bind resolves each id below the root and builds the
 * instance only when all resolve; the first missing id ends binding with a NullPointerException.
 * The class sets no listeners or adapters; it only holds the references.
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
import fr.dorrario.android.pagerindicator.IconPageIndicator;

public final class FragmentLiveTogetherHomeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind obtains it by cast, so the layout root
   * must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout documentContainer;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final ScrollView documentScrollview;

  @NonNull
  public final ImageView iconArrowRigh2;

  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final ImageView iconArrowRight1;

  @NonNull
  public final ImageView iconArrowRight3;

  @NonNull
  public final MyButton liveTogetherBtnReceive;

  @NonNull
  public final LinearLayout liveTogetherHomeContainer;

  @NonNull
  public final IconPageIndicator liveTogetherHomeIndicator;

  @NonNull
  public final ViewPager liveTogetherHomePager;

  @NonNull
  public final TableRow liveTogetherHomeRowFour;

  @NonNull
  public final TableRow liveTogetherHomeRowOne;

  @NonNull
  public final TableRow liveTogetherHomeRowThree;

  @NonNull
  public final TableRow liveTogetherHomeRowTwo;

  @NonNull
  public final TableLayout liveTogetherHomeTable;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView prevBtn;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private FragmentLiveTogetherHomeBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout documentContainer, @NonNull ScrollView documentScrollview,
      @NonNull ImageView iconArrowRigh2, @NonNull ImageView iconArrowRight,
      @NonNull ImageView iconArrowRight1, @NonNull ImageView iconArrowRight3,
      @NonNull MyButton liveTogetherBtnReceive, @NonNull LinearLayout liveTogetherHomeContainer,
      @NonNull IconPageIndicator liveTogetherHomeIndicator, @NonNull ViewPager liveTogetherHomePager,
      @NonNull TableRow liveTogetherHomeRowFour, @NonNull TableRow liveTogetherHomeRowOne,
      @NonNull TableRow liveTogetherHomeRowThree, @NonNull TableRow liveTogetherHomeRowTwo,
      @NonNull TableLayout liveTogetherHomeTable, @NonNull ImageView nextBtn,
      @NonNull ImageView prevBtn) {
    this.rootView = rootView;
    this.documentContainer = documentContainer;
    this.documentScrollview = documentScrollview;
    this.iconArrowRigh2 = iconArrowRigh2;
    this.iconArrowRight = iconArrowRight;
    this.iconArrowRight1 = iconArrowRight1;
    this.iconArrowRight3 = iconArrowRight3;
    this.liveTogetherBtnReceive = liveTogetherBtnReceive;
    this.liveTogetherHomeContainer = liveTogetherHomeContainer;
    this.liveTogetherHomeIndicator = liveTogetherHomeIndicator;
    this.liveTogetherHomePager = liveTogetherHomePager;
    this.liveTogetherHomeRowFour = liveTogetherHomeRowFour;
    this.liveTogetherHomeRowOne = liveTogetherHomeRowOne;
    this.liveTogetherHomeRowThree = liveTogetherHomeRowThree;
    this.liveTogetherHomeRowTwo = liveTogetherHomeRowTwo;
    this.liveTogetherHomeTable = liveTogetherHomeTable;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller must place getRoot into a view hierarchy itself.
   */
  @NonNull
  public static FragmentLiveTogetherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTogetherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root; attachToRoot stays false so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_live_together_home, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the add happens before bind, so
    // a binding failure leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. Lookups run in alphabetical order of id
   * name, so the exception names the first missing view in that order: if
   * live_together_home_row_two and nextBtn are both absent, only live_together_home_row_two is
   * reported.
   */
  @NonNull
  public static FragmentLiveTogetherHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed check breaks out of this block and skips the return; only a complete pass
    // returns normally.
    missingId: {
      // id is set before each search, so after a break it still points at the view that was being
      // sought.
      id = R.id.document_container;
      RelativeLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      // The scroll view is the root itself, found by cast; findChildViewById searches only
      // children and would not match it.
      ScrollView documentScrollview = (ScrollView) rootView;

      id = R.id.icon_arrow_righ2;
      ImageView iconArrowRigh2 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRigh2 == null) {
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

      id = R.id.icon_arrow_right3;
      ImageView iconArrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight3 == null) {
        break missingId;
      }

      id = R.id.live_together_btn_receive;
      MyButton liveTogetherBtnReceive = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherBtnReceive == null) {
        break missingId;
      }

      id = R.id.live_together_home_container;
      LinearLayout liveTogetherHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherHomeContainer == null) {
        break missingId;
      }

      id = R.id.live_together_home_indicator;
      // The result is cast to IconPageIndicator at assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking to the missing-id path.
      IconPageIndicator liveTogetherHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherHomeIndicator == null) {
        break missingId;
      }

      id = R.id.live_together_home_pager;
      // The same cast applies here: the view under live_together_home_pager must be a ViewPager or
      // one of its subclasses.
      ViewPager liveTogetherHomePager = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherHomePager == null) {
        break missingId;
      }

      id = R.id.live_together_home_row_four;
      TableRow liveTogetherHomeRowFour = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherHomeRowFour == null) {
        break missingId;
      }

      id = R.id.live_together_home_row_one;
      TableRow liveTogetherHomeRowOne = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherHomeRowOne == null) {
        break missingId;
      }

      id = R.id.live_together_home_row_three;
      TableRow liveTogetherHomeRowThree = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherHomeRowThree == null) {
        break missingId;
      }

      id = R.id.live_together_home_row_two;
      TableRow liveTogetherHomeRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherHomeRowTwo == null) {
        break missingId;
      }

      id = R.id.live_together_home_table;
      TableLayout liveTogetherHomeTable = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherHomeTable == null) {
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

      // Reached only after all sixteen lookups succeeded; rootView is cast again for the private
      // field, so documentScrollview and getRoot return the same ScrollView.
      return new FragmentLiveTogetherHomeBinding((ScrollView) rootView, documentContainer,
          documentScrollview, iconArrowRigh2, iconArrowRight, iconArrowRight1, iconArrowRight3,
          liveTogetherBtnReceive, liveTogetherHomeContainer, liveTogetherHomeIndicator,
          liveTogetherHomePager, liveTogetherHomeRowFour, liveTogetherHomeRowOne,
          liveTogetherHomeRowThree, liveTogetherHomeRowTwo, liveTogetherHomeTable, nextBtn, prevBtn);
    }
    // getResourceName yields a package:type/name string, for example one ending in id/prevBtn,
    // which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither bind nor the inflate overloads catch this, so it reaches the caller that requested
    // inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
