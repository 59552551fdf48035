/*
 * Inflates fragment_live_together_detail and exposes its ScrollView root, plus a MyTextView title
 * and a WebView found inside it. bind checks the title first and then the web view. It throws a
 * NullPointerException named after the first missing id. Both inflate overloads end in bind, so
 * inflating and binding succeed or fail together.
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

public final class FragmentLiveTogetherDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView liveTogetherDetailTitle;

  @NonNull
  public final WebView liveTogetherDetailWeb;

  @NonNull
  public final ScrollView liveTogetherScrollview;

  /**
   * bind passes the root as both rootView and liveTogetherScrollview, so these two fields hold the
   * same object.
   */
  private FragmentLiveTogetherDetailBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView liveTogetherDetailTitle, @NonNull WebView liveTogetherDetailWeb,
      @NonNull ScrollView liveTogetherScrollview) {
    this.rootView = rootView;
    this.liveTogetherDetailTitle = liveTogetherDetailTitle;
    this.liveTogetherDetailWeb = liveTogetherDetailWeb;
    this.liveTogetherScrollview = liveTogetherScrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTogetherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTogetherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root itself; attaching is done
    // separately below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_live_together_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTogetherDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The title is looked up before the web view, so when both are missing the message names
      // live_together_detail_title.
      id = R.id.live_together_detail_title;
      MyTextView liveTogetherDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherDetailTitle == null) {
        break missingId;
      }

      id = R.id.live_together_detail_web;
      WebView liveTogetherDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherDetailWeb == null) {
        break missingId;
      }

      // The scroll view is the root, so it is taken by cast rather than searched;
      // findChildViewById only looks at descendants and would not match it.
      ScrollView liveTogetherScrollview = (ScrollView) rootView;

      return new FragmentLiveTogetherDetailBinding((ScrollView) rootView, liveTogetherDetailTitle,
          liveTogetherDetailWeb, liveTogetherScrollview);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
