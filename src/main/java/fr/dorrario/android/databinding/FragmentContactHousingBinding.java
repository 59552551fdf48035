/*
 * Binds the fragment_contact_housing layout to typed references for five child views under a
 * ScrollView root. Callers inflate through either inflate overload, both ending in bind, or call
 * bind on an existing root. bind checks the IDs in a fixed order, throws on the first one absent
 * and otherwise builds a binding whose fields never change.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.PhoneButton;

/**
 * The private constructor leaves bind as the only factory, so the public fields are always
 * non-null.
 */
public final class FragmentContactHousingBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout contactHousingBlockOne;

  public final LinearLayout contactHousingBlockTwo;

  public final PhoneButton contactHousingBlockTwoIndigo;

  public final MyTextView contactHousingBlockTwoTitle;

  public final LinearLayout contactHousingContainer;

  private FragmentContactHousingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contactHousingBlockOne, @NonNull LinearLayout contactHousingBlockTwo,
      @NonNull PhoneButton contactHousingBlockTwoIndigo,
      @NonNull MyTextView contactHousingBlockTwoTitle,
      @NonNull LinearLayout contactHousingContainer) {
    this.rootView = rootView;
    this.contactHousingBlockOne = contactHousingBlockOne;
    this.contactHousingBlockTwo = contactHousingBlockTwo;
    this.contactHousingBlockTwoIndigo = contactHousingBlockTwoIndigo;
    this.contactHousingBlockTwoTitle = contactHousingBlockTwoTitle;
    this.contactHousingContainer = contactHousingContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactHousingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and lacks the layout params a container
    // would supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactHousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns the new view, not parent; parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.fragment_contact_housing, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException at this add.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactHousingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.contact_housing_block_one;
      LinearLayout contactHousingBlockOne = ViewBindings.findChildViewById(rootView, id);
      if (contactHousingBlockOne == null) {
        break missingId;
      }

      id = R.id.contact_housing_block_two;
      LinearLayout contactHousingBlockTwo = ViewBindings.findChildViewById(rootView, id);
      if (contactHousingBlockTwo == null) {
        break missingId;
      }

      id = R.id.contact_housing_block_two_indigo;
      // The PhoneButton type is enforced by the cast implied on assignment, so a view with this ID
      // but of another class throws ClassCastException.
      PhoneButton contactHousingBlockTwoIndigo = ViewBindings.findChildViewById(rootView, id);
      if (contactHousingBlockTwoIndigo == null) {
        break missingId;
      }

      id = R.id.contact_housing_block_two_title;
      MyTextView contactHousingBlockTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactHousingBlockTwoTitle == null) {
        break missingId;
      }

      id = R.id.contact_housing_container;
      LinearLayout contactHousingContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactHousingContainer == null) {
        break missingId;
      }

      // Needs a ScrollView at the layout root for the cast to succeed.
      return new FragmentContactHousingBinding((ScrollView) rootView, contactHousingBlockOne,
          contactHousingBlockTwo, contactHousingBlockTwoIndigo, contactHousingBlockTwoTitle,
          contactHousingContainer);
    }
    // Only the earliest missing ID in lookup order reaches this message. For example, with both
    // block IDs absent, the name for contact_housing_block_one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
