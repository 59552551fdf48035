/*
 * Holds typed references to the views of the fragment_approach_home layout. Its root is a
 * ScrollView containing three tables, three table rows with their labels, several titles and
 * descriptions, and two arrow images. inflate builds the view tree and hands its root to bind.
 * bind finds all sixteen children in a fixed order and constructs the object only when every one
 * was found. A missing child aborts with an exception naming its resource, so code holding an
 * instance can use every field without null checks.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentApproachHomeBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field name kept exactly as derived from the SLS_title id used in bind, including the capital
   * prefix.
   */
  @NonNull
  public final MyTextView SLSTitle;

  @NonNull
  public final MyTextView approachFamilySituationDescription;

  @NonNull
  public final MyTextView approachFamilySituationTitle;

  @NonNull
  public final MyTextView approachHomeProblemLabel;

  @NonNull
  public final TableRow approachHomeProblemSituation;

  @NonNull
  public final TableRow approachHomeSituation;

  @NonNull
  public final MyTextView approachHomeSituationLabel;

  @NonNull
  public final TableLayout approachHomeSituationTable;

  /**
   * Looked up from the approach_home_situation_table_2 id. It is a different view from
   * approachHomeSituationTable, and both must be present.
   */
  @NonNull
  public final TableLayout approachHomeSituationTable2;

  @NonNull
  public final TableRow approachHomeSurvey;

  @NonNull
  public final MyTextView approachHomeSurveyLabel;

  @NonNull
  public final TableLayout approachHomeSurveyTable;

  @NonNull
  public final MyTextView approachProblemDeclarationDescription;

  @NonNull
  public final MyTextView approachProblemDeclarationTitle;

  @NonNull
  public final ImageView iconArrowRight3;

  @NonNull
  public final ImageView iconArrowRight4;

  /**
   * Private; bind is the only caller and passes views it has already checked for null, in the same
   * order as the fields are declared.
   */
  private FragmentApproachHomeBinding(@NonNull ScrollView rootView, @NonNull MyTextView SLSTitle,
      @NonNull MyTextView approachFamilySituationDescription,
      @NonNull MyTextView approachFamilySituationTitle,
      @NonNull MyTextView approachHomeProblemLabel,
      @NonNull TableRow approachHomeProblemSituation, @NonNull TableRow approachHomeSituation,
      @NonNull MyTextView approachHomeSituationLabel,
      @NonNull TableLayout approachHomeSituationTable,
      @NonNull TableLayout approachHomeSituationTable2, @NonNull TableRow approachHomeSurvey,
      @NonNull MyTextView approachHomeSurveyLabel, @NonNull TableLayout approachHomeSurveyTable,
      @NonNull MyTextView approachProblemDeclarationDescription,
      @NonNull MyTextView approachProblemDeclarationTitle, @NonNull ImageView iconArrowRight3,
      @NonNull ImageView iconArrowRight4) {
    this.rootView = rootView;
    this.SLSTitle = SLSTitle;
    this.approachFamilySituationDescription = approachFamilySituationDescription;
    this.approachFamilySituationTitle = approachFamilySituationTitle;
    this.approachHomeProblemLabel = approachHomeProblemLabel;
    this.approachHomeProblemSituation = approachHomeProblemSituation;
    this.approachHomeSituation = approachHomeSituation;
    this.approachHomeSituationLabel = approachHomeSituationLabel;
    this.approachHomeSituationTable = approachHomeSituationTable;
    this.approachHomeSituationTable2 = approachHomeSituationTable2;
    this.approachHomeSurvey = approachHomeSurvey;
    this.approachHomeSurveyLabel = approachHomeSurveyLabel;
    this.approachHomeSurveyTable = approachHomeSurveyTable;
    this.approachProblemDeclarationDescription = approachProblemDeclarationDescription;
    this.approachProblemDeclarationTitle = approachProblemDeclarationTitle;
    this.iconArrowRight3 = iconArrowRight3;
    this.iconArrowRight4 = iconArrowRight4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproachHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproachHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attachment is always left false here. Attaching
    // by hand below keeps the value passed to bind equal to the inflated root, which must be the
    // ScrollView.
    View root = inflater.inflate(R.layout.fragment_approach_home, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproachHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookup order matches the constructor's argument order. The first null result breaks out with
    // id naming that view, and views later in the order are not searched.
    missingId: {
      id = R.id.SLS_title;
      MyTextView SLSTitle = ViewBindings.findChildViewById(rootView, id);
      if (SLSTitle == null) {
        break missingId;
      }

      id = R.id.approach_family_situation_description;
      MyTextView approachFamilySituationDescription = ViewBindings.findChildViewById(rootView, id);
      if (approachFamilySituationDescription == null) {
        break missingId;
      }

      id = R.id.approach_family_situation_title;
      MyTextView approachFamilySituationTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachFamilySituationTitle == null) {
        break missingId;
      }

      id = R.id.approach_home_problem_label;
      MyTextView approachHomeProblemLabel = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeProblemLabel == null) {
        break missingId;
      }

      id = R.id.approach_home_problem_situation;
      TableRow approachHomeProblemSituation = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeProblemSituation == null) {
        break missingId;
      }

      id = R.id.approach_home_situation;
      TableRow approachHomeSituation = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeSituation == null) {
        break missingId;
      }

      id = R.id.approach_home_situation_label;
      MyTextView approachHomeSituationLabel = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeSituationLabel == null) {
        break missingId;
      }

      id = R.id.approach_home_situation_table;
      TableLayout approachHomeSituationTable = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeSituationTable == null) {
        break missingId;
      }

      // This id differs from the one above only by its _2 suffix. Both resolve to TableLayout, so
      // swapping the two ids would bind the tables the wrong way round without any error.
      id = R.id.approach_home_situation_table_2;
      TableLayout approachHomeSituationTable2 = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeSituationTable2 == null) {
        break missingId;
      }

      id = R.id.approach_home_survey;
      TableRow approachHomeSurvey = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeSurvey == null) {
        break missingId;
      }

      id = R.id.approach_home_survey_label;
      MyTextView approachHomeSurveyLabel = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeSurveyLabel == null) {
        break missingId;
      }

      id = R.id.approach_home_survey_table;
      TableLayout approachHomeSurveyTable = ViewBindings.findChildViewById(rootView, id);
      if (approachHomeSurveyTable == null) {
        break missingId;
      }

      id = R.id.approach_problem_declaration_description;
      MyTextView approachProblemDeclarationDescription = ViewBindings.findChildViewById(rootView, id);
      if (approachProblemDeclarationDescription == null) {
        break missingId;
      }

      id = R.id.approach_problem_declaration_title;
      MyTextView approachProblemDeclarationTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachProblemDeclarationTitle == null) {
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

      // The cast requires the layout root to be a ScrollView. Any other type throws
      // ClassCastException here, even though every child was found.
      return new FragmentApproachHomeBinding((ScrollView) rootView, SLSTitle,
          approachFamilySituationDescription, approachFamilySituationTitle,
          approachHomeProblemLabel, approachHomeProblemSituation, approachHomeSituation,
          approachHomeSituationLabel, approachHomeSituationTable, approachHomeSituationTable2,
          approachHomeSurvey, approachHomeSurveyLabel, approachHomeSurveyTable,
          approachProblemDeclarationDescription, approachProblemDeclarationTitle, iconArrowRight3,
          iconArrowRight4);
    }
    // The id left from the failed step is turned into a package:type/entry name. For example, the
    // name ends in id/icon_arrow_right4 when only the last arrow is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with that name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
