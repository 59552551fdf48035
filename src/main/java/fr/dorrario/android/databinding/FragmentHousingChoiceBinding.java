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

/**
 * A view binding for the {@code fr.dorrario.android.R.layout.fragment_housing_choice} layout file, providing easier
 * access to the individual views it contains.
 */
public final class FragmentHousingChoiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Binding for the {@code R.id.housing_choice_title}.
   */
  @NonNull
  public final MyTextView housingChoiceTitle;

  /**
   * Binding for the {@code R.id.housing_choice_web}.
   */
  @NonNull
  public final WebView housingChoiceWeb;

  /**
   * Private so that instances come only from bind, after both views have been found.
   */
  private FragmentHousingChoiceBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView housingChoiceTitle, @NonNull WebView housingChoiceWeb) {
    this.rootView = rootView;
    this.housingChoiceTitle = housingChoiceTitle;
    this.housingChoiceWeb = housingChoiceWeb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding for the {@code fr.dorrario.android.R.layout.fragment_housing_choice} layout file
   * without a parent.
   * <p>This method is equivalent to {@code inflate(inflater, null, false)}.
   *
   * @return A new view binding for the {@code fr.dorrario.android.R.layout.fragment_housing_choice} layout file.
   */
  @NonNull
  public static FragmentHousingChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding for the {@code fr.dorrario.android.R.layout.fragment_housing_choice} layout file.
   *
   * @param parent Views LayoutParams will be inflated from this parent; may be null when not attaching
   * @param attachToParent Whether the inflated hierarchy is attached to {@code parent} immediately
   *
   * @return A new view binding for the {@code fr.dorrario.android.R.layout.fragment_housing_choice} layout file.
   */
  @NonNull
  public static FragmentHousingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_housing_choice, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the {@code fr.dorrario.android.R.layout.fragment_housing_choice} layout file.
   *
   * @param rootView The existing view hierarchy for the {@code fr.dorrario.android.R.layout.fragment_housing_choice}
   *     layout file
   *
   * @return A new view binding for the {@code fr.dorrario.android.R.layout.fragment_housing_choice} layout file or
   *     throws an error if the root view is invalid or missing required views.
   */
  @NonNull
  public static FragmentHousingChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup so that a break leaves the ID of the missing view for the
    // message below.
    missingId: {
      id = R.id.housing_choice_title;
      MyTextView housingChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (housingChoiceTitle == null) {
        break missingId;
      }

      id = R.id.housing_choice_web;
      WebView housingChoiceWeb = ViewBindings.findChildViewById(rootView, id);
      if (housingChoiceWeb == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws ClassCastException. The cast runs only
      // after both lookups have passed.
      return new FragmentHousingChoiceBinding((ScrollView) rootView, housingChoiceTitle,
          housingChoiceWeb);
    }
    // If the title is missing, the web view is never looked up. In that case only
    // housing_choice_title is reported, even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
