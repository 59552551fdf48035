/*
 * Binds layout fragment_approach_where, a ScrollView root with a MyTextView title and a WebView,
 * to typed final fields. inflate builds the tree and calls bind. bind looks up the title, then the
 * web view, and creates the binding only when both are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentApproachWhereBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView approachWhereTitle;

  @NonNull
  public final WebView approachWhereWeb;

  private FragmentApproachWhereBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView approachWhereTitle, @NonNull WebView approachWhereWeb) {
    this.rootView = rootView;
    this.approachWhereTitle = approachWhereTitle;
    this.approachWhereWeb = approachWhereWeb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproachWhereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproachWhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. Adding to parent
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_approach_where, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproachWhereBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Title before web view: when both are absent, the message names approach_where_title, the
      // first id reached.
      id = R.id.approach_where_title;
      MyTextView approachWhereTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachWhereTitle == null) {
        break missingId;
      }

      id = R.id.approach_where_web;
      // A view with this id that is not a WebView fails the assignment cast with
      // ClassCastException rather than being reported missing.
      WebView approachWhereWeb = ViewBindings.findChildViewById(rootView, id);
      if (approachWhereWeb == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after both views were found.
      return new FragmentApproachWhereBinding((ScrollView) rootView, approachWhereTitle,
          approachWhereWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
