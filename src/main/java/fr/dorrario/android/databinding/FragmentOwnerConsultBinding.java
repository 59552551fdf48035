/*
 * Gives typed access to the three id-bearing views of R.layout.fragment_owner_consult under a
 * ScrollView root. bind looks them up in order and builds the binding, or throws on the first
 * missing one; the inflate overloads only create the view tree and hand it to bind.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

/**
 * The private constructor and final fields mean an instance can only come from bind and always
 * refers to one tree.
 */
public final class FragmentOwnerConsultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout ownerConsultContainer;

  @NonNull
  public final TableLayout ownerConsultTable;

  @NonNull
  public final MyTextView ownerConsultTitle;

  private FragmentOwnerConsultBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout ownerConsultContainer, @NonNull TableLayout ownerConsultTable,
      @NonNull MyTextView ownerConsultTitle) {
    this.rootView = rootView;
    this.ownerConsultContainer = ownerConsultContainer;
    this.ownerConsultTable = ownerConsultTable;
    this.ownerConsultTitle = ownerConsultTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root;
    // attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_owner_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerConsultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.owner_consult_container;
      // A null result means no descendant has the id and sends control to the error code after the
      // block.
      LinearLayout ownerConsultContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerConsultContainer == null) {
        break missingId;
      }

      id = R.id.owner_consult_table;
      TableLayout ownerConsultTable = ViewBindings.findChildViewById(rootView, id);
      if (ownerConsultTable == null) {
        break missingId;
      }

      id = R.id.owner_consult_title;
      MyTextView ownerConsultTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerConsultTitle == null) {
        break missingId;
      }

      return new FragmentOwnerConsultBinding((ScrollView) rootView, ownerConsultContainer,
          ownerConsultTable, ownerConsultTitle);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // which of the three views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
