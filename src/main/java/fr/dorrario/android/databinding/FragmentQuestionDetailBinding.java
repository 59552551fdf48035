/*
 * Binds the fragment_question_detail layout to typed fields. inflate builds the view tree, bind
 * finds the six required children by id and builds the holder, and getRoot returns the ScrollView
 * at the top. A missing child makes bind throw rather than return a partly filled object, so every
 * public field is non-null.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.PhoneButton;

public final class FragmentQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView emergencyText;

  @NonNull
  public final LinearLayout questionDetailContainer;

  @NonNull
  public final PhoneButton questionDetailPhone;

  @NonNull
  public final MyTextView questionDetailPhoneCout;

  @NonNull
  public final MyTextView questionDetailTitle;

  @NonNull
  public final WebView questionDetailWeb;

  /**
   * Parameters are positional and three of them are MyTextView. Swapping emergencyText,
   * questionDetailPhoneCout or questionDetailTitle, here or at the call in bind, would compile but
   * mix up those fields.
   */
  private FragmentQuestionDetailBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView emergencyText, @NonNull LinearLayout questionDetailContainer,
      @NonNull PhoneButton questionDetailPhone, @NonNull MyTextView questionDetailPhoneCout,
      @NonNull MyTextView questionDetailTitle, @NonNull WebView questionDetailWeb) {
    this.rootView = rootView;
    this.emergencyText = emergencyText;
    this.questionDetailContainer = questionDetailContainer;
    this.questionDetailPhone = questionDetailPhone;
    this.questionDetailPhoneCout = questionDetailPhoneCout;
    this.questionDetailTitle = questionDetailTitle;
    this.questionDetailWeb = questionDetailWeb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // container without attaching the root. The root is added below only on request, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emergencyText;
      MyTextView emergencyText = ViewBindings.findChildViewById(rootView, id);
      if (emergencyText == null) {
        break missingId;
      }

      id = R.id.question_detail_container;
      LinearLayout questionDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionDetailContainer == null) {
        break missingId;
      }

      id = R.id.question_detail_phone;
      PhoneButton questionDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (questionDetailPhone == null) {
        break missingId;
      }

      id = R.id.question_detail_phone_cout;
      MyTextView questionDetailPhoneCout = ViewBindings.findChildViewById(rootView, id);
      if (questionDetailPhoneCout == null) {
        break missingId;
      }

      id = R.id.question_detail_title;
      MyTextView questionDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionDetailTitle == null) {
        break missingId;
      }

      id = R.id.question_detail_web;
      WebView questionDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (questionDetailWeb == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a ScrollView
      // throws ClassCastException here even after all six children are found.
      return new FragmentQuestionDetailBinding((ScrollView) rootView, emergencyText,
          questionDetailContainer, questionDetailPhone, questionDetailPhoneCout,
          questionDetailTitle, questionDetailWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
