/*
 * Holds typed references to the views of the fragment_approach_how layout: a ScrollView root with
 * a title and one body text. inflate builds the tree and passes its root to bind. bind finds both
 * texts by id and throws if either is absent, so an instance always carries both.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentApproachHowBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView approachHowTextOne;

  @NonNull
  public final MyTextView approachHowTitle;

  private FragmentApproachHowBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView approachHowTextOne, @NonNull MyTextView approachHowTitle) {
    this.rootView = rootView;
    this.approachHowTextOne = approachHowTextOne;
    this.approachHowTitle = approachHowTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproachHowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproachHowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so bind receives the layout
    // root. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_approach_how, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproachHowBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups. If the body text is missing, the title is never searched and the exception
    // names the body text.
    missingId: {
      id = R.id.approach_how_text_one;
      MyTextView approachHowTextOne = ViewBindings.findChildViewById(rootView, id);
      if (approachHowTextOne == null) {
        break missingId;
      }

      id = R.id.approach_how_title;
      MyTextView approachHowTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachHowTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; otherwise the cast throws ClassCastException.
      return new FragmentApproachHowBinding((ScrollView) rootView, approachHowTextOne,
          approachHowTitle);
    }
    // Turns the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
