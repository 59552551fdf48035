/*
 * Binds the fragment_question_home layout, whose root is a RelativeLayout, to ten typed fields:
 * five ImageViews and five TableRows. Both inflate overloads end in bind. bind looks up each id
 * under the root and throws with the view's resource name at the first one not found. Otherwise it
 * builds the holder through the private constructor, so every instance has all ten fields set.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;

public final class FragmentQuestionHomeBinding implements ViewBinding {
  /**
   * This is the top-level RelativeLayout. No public field refers to it, so it is reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final ImageView iconArrowRight2;

  @NonNull
  public final ImageView iconArrowRight3;

  @NonNull
  public final ImageView iconArrowRight4;

  @NonNull
  public final ImageView iconArrowRight5;

  /**
   * The row fields sort as five, four, one, three, two, and bind looks them up in that same order
   * rather than in numeric order.
   */
  @NonNull
  public final TableRow questionHomeRowFive;

  @NonNull
  public final TableRow questionHomeRowFour;

  @NonNull
  public final TableRow questionHomeRowOne;

  @NonNull
  public final TableRow questionHomeRowThree;

  @NonNull
  public final TableRow questionHomeRowTwo;

  /**
   * All ImageView parameters share one type and all TableRow parameters share another, so a
   * reordered argument compiles and silently swaps two fields. Keep this list in step with the
   * call in bind.
   */
  private FragmentQuestionHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconArrowRight, @NonNull ImageView iconArrowRight2,
      @NonNull ImageView iconArrowRight3, @NonNull ImageView iconArrowRight4,
      @NonNull ImageView iconArrowRight5, @NonNull TableRow questionHomeRowFive,
      @NonNull TableRow questionHomeRowFour, @NonNull TableRow questionHomeRowOne,
      @NonNull TableRow questionHomeRowThree, @NonNull TableRow questionHomeRowTwo) {
    this.rootView = rootView;
    this.iconArrowRight = iconArrowRight;
    this.iconArrowRight2 = iconArrowRight2;
    this.iconArrowRight3 = iconArrowRight3;
    this.iconArrowRight4 = iconArrowRight4;
    this.iconArrowRight5 = iconArrowRight5;
    this.questionHomeRowFive = questionHomeRowFive;
    this.questionHomeRowFour = questionHomeRowFour;
    this.questionHomeRowOne = questionHomeRowOne;
    this.questionHomeRowThree = questionHomeRowThree;
    this.questionHomeRowTwo = questionHomeRowTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without layout params from a container, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root instead of parent. The root is
    // attached below only when requested, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_question_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id that failed.
    int id;
    missingId: {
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

      id = R.id.question_home_row_five;
      TableRow questionHomeRowFive = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeRowFive == null) {
        break missingId;
      }

      id = R.id.question_home_row_four;
      TableRow questionHomeRowFour = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeRowFour == null) {
        break missingId;
      }

      // For example, if question_home_row_one and question_home_row_two are both absent, the break
      // happens here with id set to R.id.question_home_row_one. question_home_row_three and
      // question_home_row_two are then never checked.
      id = R.id.question_home_row_one;
      TableRow questionHomeRowOne = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeRowOne == null) {
        break missingId;
      }

      id = R.id.question_home_row_three;
      TableRow questionHomeRowThree = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeRowThree == null) {
        break missingId;
      }

      id = R.id.question_home_row_two;
      TableRow questionHomeRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeRowTwo == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other top view throws ClassCastException once
      // all ten children have been found.
      return new FragmentQuestionHomeBinding((RelativeLayout) rootView, iconArrowRight,
          iconArrowRight2, iconArrowRight3, iconArrowRight4, iconArrowRight5, questionHomeRowFive,
          questionHomeRowFour, questionHomeRowOne, questionHomeRowThree, questionHomeRowTwo);
    }
    // getResourceName gives "package:type/entry", for example
    // "fr.dorrario.android:id/question_home_row_two".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers of bind and inflate never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
