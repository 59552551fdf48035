/*
 * Binds a vertical block of contact details split into four numbered blocs, each with a mail text
 * view and one or two phone buttons. The inflate overloads inflate the layout and hand the root to
 * bind, which resolves all nine children in a fixed order and builds the binding only when every
 * one of them exists. The resulting object holds the root and each child as final fields, so a
 * caller gets typed access without repeated tree searches.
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
import fr.dorrario.android.components.PhoneButton;

public final class ViewLiveTogetherAssocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView liveTogetherAssocBloc1Mail;

  /**
   * Typed as PhoneButton, so the layout must declare this view with that class.
   */
  @NonNull
  public final PhoneButton liveTogetherAssocBloc1Phone;

  @NonNull
  public final MyTextView liveTogetherAssocBloc2Mail;

  @NonNull
  public final PhoneButton liveTogetherAssocBloc2Phone;

  @NonNull
  public final MyTextView liveTogetherAssocBloc3Mail;

  /**
   * Bloc 3 is the only bloc with two phone buttons: this mobile one and the phone one below.
   */
  @NonNull
  public final PhoneButton liveTogetherAssocBloc3Mobile;

  @NonNull
  public final PhoneButton liveTogetherAssocBloc3Phone;

  @NonNull
  public final MyTextView liveTogetherAssocBloc4Mail;

  @NonNull
  public final PhoneButton liveTogetherAssocBloc4Phone;

  /**
   * Refers to the root layout itself, not to a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout viewLiveTogetherAssoc;

  /**
   * Only bind calls this constructor, after confirming that every child exists, which is what lets
   * each field be marked non-null.
   */
  private ViewLiveTogetherAssocBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView liveTogetherAssocBloc1Mail,
      @NonNull PhoneButton liveTogetherAssocBloc1Phone,
      @NonNull MyTextView liveTogetherAssocBloc2Mail,
      @NonNull PhoneButton liveTogetherAssocBloc2Phone,
      @NonNull MyTextView liveTogetherAssocBloc3Mail,
      @NonNull PhoneButton liveTogetherAssocBloc3Mobile,
      @NonNull PhoneButton liveTogetherAssocBloc3Phone,
      @NonNull MyTextView liveTogetherAssocBloc4Mail,
      @NonNull PhoneButton liveTogetherAssocBloc4Phone,
      @NonNull LinearLayout viewLiveTogetherAssoc) {
    this.rootView = rootView;
    this.liveTogetherAssocBloc1Mail = liveTogetherAssocBloc1Mail;
    this.liveTogetherAssocBloc1Phone = liveTogetherAssocBloc1Phone;
    this.liveTogetherAssocBloc2Mail = liveTogetherAssocBloc2Mail;
    this.liveTogetherAssocBloc2Phone = liveTogetherAssocBloc2Phone;
    this.liveTogetherAssocBloc3Mail = liveTogetherAssocBloc3Mail;
    this.liveTogetherAssocBloc3Mobile = liveTogetherAssocBloc3Mobile;
    this.liveTogetherAssocBloc3Phone = liveTogetherAssocBloc3Phone;
    this.liveTogetherAssocBloc4Mail = liveTogetherAssocBloc4Mail;
    this.liveTogetherAssocBloc4Phone = liveTogetherAssocBloc4Phone;
    this.viewLiveTogetherAssoc = viewLiveTogetherAssoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTogetherAssocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTogetherAssocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand when asked, so passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_live_together_assoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTogetherAssocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so when a break jumps out, the failing id is still
    // in id for the error message. Only the first missing view among the nine is ever reported.
    missingId: {
      id = R.id.live_together_assoc_bloc_1_mail;
      MyTextView liveTogetherAssocBloc1Mail = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherAssocBloc1Mail == null) {
        break missingId;
      }

      id = R.id.live_together_assoc_bloc_1_phone;
      // findChildViewById returns the match typed to the local variable, so a child of another
      // class under this id surfaces as a ClassCastException here rather than as the missing-view
      // error.
      PhoneButton liveTogetherAssocBloc1Phone = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherAssocBloc1Phone == null) {
        break missingId;
      }

      id = R.id.live_together_assoc_bloc_2_mail;
      MyTextView liveTogetherAssocBloc2Mail = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherAssocBloc2Mail == null) {
        break missingId;
      }

      id = R.id.live_together_assoc_bloc_2_phone;
      PhoneButton liveTogetherAssocBloc2Phone = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherAssocBloc2Phone == null) {
        break missingId;
      }

      id = R.id.live_together_assoc_bloc_3_mail;
      MyTextView liveTogetherAssocBloc3Mail = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherAssocBloc3Mail == null) {
        break missingId;
      }

      id = R.id.live_together_assoc_bloc_3_mobile;
      PhoneButton liveTogetherAssocBloc3Mobile = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherAssocBloc3Mobile == null) {
        break missingId;
      }

      id = R.id.live_together_assoc_bloc_3_phone;
      PhoneButton liveTogetherAssocBloc3Phone = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherAssocBloc3Phone == null) {
        break missingId;
      }

      id = R.id.live_together_assoc_bloc_4_mail;
      MyTextView liveTogetherAssocBloc4Mail = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherAssocBloc4Mail == null) {
        break missingId;
      }

      id = R.id.live_together_assoc_bloc_4_phone;
      PhoneButton liveTogetherAssocBloc4Phone = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherAssocBloc4Phone == null) {
        break missingId;
      }

      // No lookup is needed for the root entry: the root is cast directly, and a root that is not
      // a LinearLayout throws here.
      LinearLayout viewLiveTogetherAssoc = (LinearLayout) rootView;

      return new ViewLiveTogetherAssocBinding((LinearLayout) rootView, liveTogetherAssocBloc1Mail,
          liveTogetherAssocBloc1Phone, liveTogetherAssocBloc2Mail, liveTogetherAssocBloc2Phone,
          liveTogetherAssocBloc3Mail, liveTogetherAssocBloc3Mobile, liveTogetherAssocBloc3Phone,
          liveTogetherAssocBloc4Mail, liveTogetherAssocBloc4Phone, viewLiveTogetherAssoc);
    }
    // getResourceName maps the stored id back to its package-qualified name, so the
    // NullPointerException says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
