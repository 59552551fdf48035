/*
 * Binds layout fragment_birthday, a ScrollView root with a MyButton, a WebView, two text views and
 * a title, to public final fields. inflate builds the tree and calls bind. bind checks the five
 * ids in a fixed order and builds the binding only once all are found. The first absent id is
 * turned into its resource name and thrown in a NullPointerException. Fields are final and set
 * only through the private constructor.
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
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentBirthdayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyButton birthdayBtnBackhome;

  @NonNull
  public final WebView birthdayImage;

  @NonNull
  public final MyTextView birthdayText1;

  @NonNull
  public final MyTextView birthdayText2;

  @NonNull
  public final MyTextView birthdayTitle;

  private FragmentBirthdayBinding(@NonNull ScrollView rootView,
      @NonNull MyButton birthdayBtnBackhome, @NonNull WebView birthdayImage,
      @NonNull MyTextView birthdayText1, @NonNull MyTextView birthdayText2,
      @NonNull MyTextView birthdayTitle) {
    this.rootView = rootView;
    this.birthdayBtnBackhome = birthdayBtnBackhome;
    this.birthdayImage = birthdayImage;
    this.birthdayText1 = birthdayText1;
    this.birthdayText2 = birthdayText2;
    this.birthdayTitle = birthdayTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to shape the root's layout parameters. Attaching is done below, so
    // the layout root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: button, image, text1, text2, title. If both text views are
      // absent, the message names birthday_text1, the first one reached.
      id = R.id.birthday_btn_backhome;
      MyButton birthdayBtnBackhome = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBtnBackhome == null) {
        break missingId;
      }

      id = R.id.birthday_image;
      // The found view is cast to WebView on assignment. A view with this id of another class
      // throws ClassCastException rather than counting as missing.
      WebView birthdayImage = ViewBindings.findChildViewById(rootView, id);
      if (birthdayImage == null) {
        break missingId;
      }

      id = R.id.birthday_text1;
      MyTextView birthdayText1 = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText1 == null) {
        break missingId;
      }

      id = R.id.birthday_text2;
      MyTextView birthdayText2 = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText2 == null) {
        break missingId;
      }

      id = R.id.birthday_title;
      MyTextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitle == null) {
        break missingId;
      }

      // The ScrollView cast is the last check, so it only runs after every lookup succeeded.
      return new FragmentBirthdayBinding((ScrollView) rootView, birthdayBtnBackhome, birthdayImage,
          birthdayText1, birthdayText2, birthdayTitle);
    }
    // getResourceName expands the id left by the break into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
