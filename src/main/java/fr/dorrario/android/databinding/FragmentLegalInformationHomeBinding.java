/*
 * Inflates fragment_legal_information_home and exposes its ScrollView root together with the
 * single WebView it contains. Both inflate overloads delegate to bind. bind finds the WebView by
 * id below the root and throws a NullPointerException naming that id when it is absent, so no
 * instance ever holds a null reference.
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

public final class FragmentLegalInformationHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WebView legalInformationHomeWeb;

  private FragmentLegalInformationHomeBinding(@NonNull ScrollView rootView,
      @NonNull WebView legalInformationHomeWeb) {
    this.rootView = rootView;
    this.legalInformationHomeWeb = legalInformationHomeWeb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalInformationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalInformationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_legal_information_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalInformationHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so any missing-id failure always reports
      // legal_information_home_web.
      id = R.id.legal_information_home_web;
      WebView legalInformationHomeWeb = ViewBindings.findChildViewById(rootView, id);
      if (legalInformationHomeWeb == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root class fails this cast with
      // ClassCastException.
      return new FragmentLegalInformationHomeBinding((ScrollView) rootView, legalInformationHomeWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
