/*
 * Binds layout fragment_approach_survey, a ScrollView root with a MyTextView title and a WebView,
 * to typed final fields. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the title and then the web view, and builds the binding only if both exist. Otherwise
 * it throws a NullPointerException naming the first id that is absent.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentApproachSurveyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView approachSurveyTitle;

  @NonNull
  public final WebView approachSurveyWeb;

  private FragmentApproachSurveyBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView approachSurveyTitle, @NonNull WebView approachSurveyWeb) {
    this.rootView = rootView;
    this.approachSurveyTitle = approachSurveyTitle;
    this.approachSurveyWeb = approachSurveyWeb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproachSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproachSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately, so bind always receives the layout's own root and
    // never parent.
    View root = inflater.inflate(R.layout.fragment_approach_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproachSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The title is looked up first, so if both views are absent the error names
      // approach_survey_title.
      id = R.id.approach_survey_title;
      MyTextView approachSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachSurveyTitle == null) {
        break missingId;
      }

      id = R.id.approach_survey_web;
      WebView approachSurveyWeb = ViewBindings.findChildViewById(rootView, id);
      if (approachSurveyWeb == null) {
        break missingId;
      }

      // The ScrollView cast runs only after both lookups, so a missing view is reported before a
      // root of the wrong type.
      return new FragmentApproachSurveyBinding((ScrollView) rootView, approachSurveyTitle,
          approachSurveyWeb);
    }
    // Converts the id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
