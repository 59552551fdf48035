/*
 * Binds the two text views of R.layout.fragment_tabcontent, whose root must be a LinearLayout, to
 * final fields. inflate creates the view tree and passes its root to bind; bind can also be called
 * on a tree inflated elsewhere, and it builds an instance only after both views are found.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentTabcontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tabcontentContent;

  @NonNull
  public final MyTextView tabcontentTitle;

  private FragmentTabcontentBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tabcontentContent, @NonNull MyTextView tabcontentTitle) {
    this.rootView = rootView;
    this.tabcontentContent = tabcontentContent;
    this.tabcontentTitle = tabcontentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is always the layout root; a true attachToParent with
   * a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentTabcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tabcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up content before title and sets id before each search, so a missing view is named in
   * the exception; if both are missing, only tabcontent_content is reported. A root that is not a
   * LinearLayout throws ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentTabcontentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tabcontent_content;
      MyTextView tabcontentContent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontentContent == null) {
        break missingId;
      }

      id = R.id.tabcontent_title;
      MyTextView tabcontentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabcontentTitle == null) {
        break missingId;
      }

      return new FragmentTabcontentBinding((LinearLayout) rootView, tabcontentContent,
          tabcontentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
