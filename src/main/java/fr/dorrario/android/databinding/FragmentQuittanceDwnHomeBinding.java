/*
 * Holds typed references to every view that the code needs from the fragment_quittance_dwn_home
 * layout, whose root is a ScrollView. Both inflate methods build the view tree and then call bind,
 * and bind can also be called directly on a root that is already inflated. bind finds each
 * required descendant by its id and reuses the root itself as the quittanceDwnHomeScroll view. It
 * then passes all of them to the private constructor, so an instance exists only when every view
 * was found. If any view is missing, bind throws instead of returning a partial binding.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentQuittanceDwnHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView ownerHomeLabelTypo;

  @NonNull
  public final RelativeLayout quittanceDwnHomeContainer;

  @NonNull
  public final LinearLayout quittanceDwnHomeInnerContainer;

  /**
   * This is the same object as rootView, because bind casts the root for this field instead of
   * searching for it.
   */
  @NonNull
  public final ScrollView quittanceDwnHomeScroll;

  @NonNull
  public final MyTextView quittanceDwnHomeTitle;

  @NonNull
  public final MyTextView quittanceDwnLabelYear;

  @NonNull
  public final Spinner quittanceDwnMonths;

  @NonNull
  public final MyButton quittanceDwnSend;

  @NonNull
  public final WebView quittanceDwnWebview;

  @NonNull
  public final Spinner quittanceDwnYears;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null once the
   * instance is built.
   */
  private FragmentQuittanceDwnHomeBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView ownerHomeLabelTypo, @NonNull RelativeLayout quittanceDwnHomeContainer,
      @NonNull LinearLayout quittanceDwnHomeInnerContainer,
      @NonNull ScrollView quittanceDwnHomeScroll, @NonNull MyTextView quittanceDwnHomeTitle,
      @NonNull MyTextView quittanceDwnLabelYear, @NonNull Spinner quittanceDwnMonths,
      @NonNull MyButton quittanceDwnSend, @NonNull WebView quittanceDwnWebview,
      @NonNull Spinner quittanceDwnYears) {
    this.rootView = rootView;
    this.ownerHomeLabelTypo = ownerHomeLabelTypo;
    this.quittanceDwnHomeContainer = quittanceDwnHomeContainer;
    this.quittanceDwnHomeInnerContainer = quittanceDwnHomeInnerContainer;
    this.quittanceDwnHomeScroll = quittanceDwnHomeScroll;
    this.quittanceDwnHomeTitle = quittanceDwnHomeTitle;
    this.quittanceDwnLabelYear = quittanceDwnLabelYear;
    this.quittanceDwnMonths = quittanceDwnMonths;
    this.quittanceDwnSend = quittanceDwnSend;
    this.quittanceDwnWebview = quittanceDwnWebview;
    this.quittanceDwnYears = quittanceDwnYears;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuittanceDwnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuittanceDwnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attachment is always false here and is done by hand below, so bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_quittance_dwn_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuittanceDwnHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id holding
    // the first view that was not found, in the order listed here.
    missingId: {
      id = R.id.owner_home_label_typo;
      // findChildViewById searches only the descendants of rootView. Its generic result is cast to
      // the declared type, so a view with this id but of another class throws ClassCastException.
      MyTextView ownerHomeLabelTypo = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomeLabelTypo == null) {
        break missingId;
      }

      id = R.id.quittance_dwn_home_container;
      RelativeLayout quittanceDwnHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (quittanceDwnHomeContainer == null) {
        break missingId;
      }

      id = R.id.quittance_dwn_home_inner_container;
      LinearLayout quittanceDwnHomeInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (quittanceDwnHomeInnerContainer == null) {
        break missingId;
      }

      // The root has this view's id, and the child search does not look at the root itself, so the
      // field takes the root by cast. A root that is not a ScrollView throws ClassCastException
      // here, after the first three lookups.
      ScrollView quittanceDwnHomeScroll = (ScrollView) rootView;

      id = R.id.quittance_dwn_home_title;
      MyTextView quittanceDwnHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (quittanceDwnHomeTitle == null) {
        break missingId;
      }

      id = R.id.quittance_dwn_label_year;
      MyTextView quittanceDwnLabelYear = ViewBindings.findChildViewById(rootView, id);
      if (quittanceDwnLabelYear == null) {
        break missingId;
      }

      id = R.id.quittance_dwn_months;
      Spinner quittanceDwnMonths = ViewBindings.findChildViewById(rootView, id);
      if (quittanceDwnMonths == null) {
        break missingId;
      }

      id = R.id.quittance_dwn_send;
      MyButton quittanceDwnSend = ViewBindings.findChildViewById(rootView, id);
      if (quittanceDwnSend == null) {
        break missingId;
      }

      id = R.id.quittance_dwn_webview;
      WebView quittanceDwnWebview = ViewBindings.findChildViewById(rootView, id);
      if (quittanceDwnWebview == null) {
        break missingId;
      }

      id = R.id.quittance_dwn_years;
      Spinner quittanceDwnYears = ViewBindings.findChildViewById(rootView, id);
      if (quittanceDwnYears == null) {
        break missingId;
      }

      return new FragmentQuittanceDwnHomeBinding((ScrollView) rootView, ownerHomeLabelTypo,
          quittanceDwnHomeContainer, quittanceDwnHomeInnerContainer, quittanceDwnHomeScroll,
          quittanceDwnHomeTitle, quittanceDwnLabelYear, quittanceDwnMonths, quittanceDwnSend,
          quittanceDwnWebview, quittanceDwnYears);
    }
    // This line is reached only through a break. The numeric id is turned into its full resource
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
