/*
 * Gives typed access to the five children of the document-required fragment layout, among them a
 * WebView, inside a ScrollView root. The inflate methods build
 * R.layout.fragment_approach_document_required and pass it to bind. bind finds each child by id in
 * a fixed order and constructs the holder, or throws naming the first id it could not find. Unlike
 * the other scroll layouts here, the scroll view is exposed only through getRoot.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentApproachDocumentRequiredBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ScrollView; no separate field repeats it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyButton approachDocButton;

  @NonNull
  public final MyTextView approachDocExtra;

  @NonNull
  public final MyTextView approachDocTitle;

  /**
   * Found like the other children, so bind fails if the layout lacks approach_doc_web.
   */
  @NonNull
  public final WebView approachDocWeb;

  @NonNull
  public final RelativeLayout documentContainer;

  /**
   * Private so that only bind builds instances, and only after every lookup has succeeded.
   */
  private FragmentApproachDocumentRequiredBinding(@NonNull ScrollView rootView,
      @NonNull MyButton approachDocButton, @NonNull MyTextView approachDocExtra,
      @NonNull MyTextView approachDocTitle, @NonNull WebView approachDocWeb,
      @NonNull RelativeLayout documentContainer) {
    this.rootView = rootView;
    this.approachDocButton = approachDocButton;
    this.approachDocExtra = approachDocExtra;
    this.approachDocTitle = approachDocTitle;
    this.approachDocWeb = approachDocWeb;
    this.documentContainer = documentContainer;
  }

  /**
   * Typed as ScrollView so callers can scroll without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproachDocumentRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; otherwise the
   * parent is only used for LayoutParams.
   */
  @NonNull
  public static FragmentApproachDocumentRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_approach_document_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order below decides the reported id: with approach_doc_title and document_container both
   * missing, approach_doc_title is named because it is checked first.
   */
  @NonNull
  public static FragmentApproachDocumentRequiredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break jumps past the return to the throw, with id left at the failed lookup.
    missingId: {
      id = R.id.approach_doc_button;
      MyButton approachDocButton = ViewBindings.findChildViewById(rootView, id);
      if (approachDocButton == null) {
        break missingId;
      }

      id = R.id.approach_doc_extra;
      MyTextView approachDocExtra = ViewBindings.findChildViewById(rootView, id);
      if (approachDocExtra == null) {
        break missingId;
      }

      id = R.id.approach_doc_title;
      MyTextView approachDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (approachDocTitle == null) {
        break missingId;
      }

      id = R.id.approach_doc_web;
      WebView approachDocWeb = ViewBindings.findChildViewById(rootView, id);
      if (approachDocWeb == null) {
        break missingId;
      }

      id = R.id.document_container;
      RelativeLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      // The ScrollView cast comes after all lookups, so a wrong root type gives ClassCastException
      // only when every child was found.
      return new FragmentApproachDocumentRequiredBinding((ScrollView) rootView, approachDocButton,
          approachDocExtra, approachDocTitle, approachDocWeb, documentContainer);
    }
    // The id is converted to its resource name for the message, for example
    // "fr.dorrario.android:id/approach_doc_web".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the result of bind non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
