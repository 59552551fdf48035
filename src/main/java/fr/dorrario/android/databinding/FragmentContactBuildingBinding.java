/*
 * Binds the fragment_contact_building layout to typed view references so callers avoid repeated ID
 * lookups. Both inflate overloads inflate the layout and then call bind, which can also be called
 * on a root inflated elsewhere. bind resolves six child views in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, naming the first absent ID. The
 * resulting object cannot change: each field is final and set once by the private constructor.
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
 * Instances come only from bind, since the constructor is private, so every public view field is
 * non-null.
 */
public final class FragmentContactBuildingBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout contactBuildingBlockOne;

  public final LinearLayout contactBuildingBlockTwo;

  public final PhoneButton contactBuildingBlockTwoIndigo;

  public final PhoneButton contactBuildingBlockTwoPoint;

  public final MyTextView contactBuildingBlockTwoTitle;

  public final LinearLayout contactBuildingContainer;

  private FragmentContactBuildingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contactBuildingBlockOne, @NonNull LinearLayout contactBuildingBlockTwo,
      @NonNull PhoneButton contactBuildingBlockTwoIndigo,
      @NonNull PhoneButton contactBuildingBlockTwoPoint,
      @NonNull MyTextView contactBuildingBlockTwoTitle,
      @NonNull LinearLayout contactBuildingContainer) {
    this.rootView = rootView;
    this.contactBuildingBlockOne = contactBuildingBlockOne;
    this.contactBuildingBlockTwo = contactBuildingBlockTwo;
    this.contactBuildingBlockTwoIndigo = contactBuildingBlockTwoIndigo;
    this.contactBuildingBlockTwoPoint = contactBuildingBlockTwoPoint;
    this.contactBuildingBlockTwoTitle = contactBuildingBlockTwoTitle;
    this.contactBuildingContainer = contactBuildingContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the inflated view
    // rather than parent, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_contact_building, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBuildingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.contact_building_block_one;
      // findChildViewById searches below rootView, not rootView itself. It yields null when
      // rootView is not a ViewGroup, in which case this first ID is the one reported.
      LinearLayout contactBuildingBlockOne = ViewBindings.findChildViewById(rootView, id);
      if (contactBuildingBlockOne == null) {
        break missingId;
      }

      id = R.id.contact_building_block_two;
      LinearLayout contactBuildingBlockTwo = ViewBindings.findChildViewById(rootView, id);
      if (contactBuildingBlockTwo == null) {
        break missingId;
      }

      id = R.id.contact_building_block_two_indigo;
      PhoneButton contactBuildingBlockTwoIndigo = ViewBindings.findChildViewById(rootView, id);
      if (contactBuildingBlockTwoIndigo == null) {
        break missingId;
      }

      id = R.id.contact_building_block_two_point;
      PhoneButton contactBuildingBlockTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (contactBuildingBlockTwoPoint == null) {
        break missingId;
      }

      id = R.id.contact_building_block_two_title;
      MyTextView contactBuildingBlockTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactBuildingBlockTwoTitle == null) {
        break missingId;
      }

      id = R.id.contact_building_container;
      LinearLayout contactBuildingContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactBuildingContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here once all lookups pass.
      return new FragmentContactBuildingBinding((ScrollView) rootView, contactBuildingBlockOne,
          contactBuildingBlockTwo, contactBuildingBlockTwoIndigo, contactBuildingBlockTwoPoint,
          contactBuildingBlockTwoTitle, contactBuildingContainer);
    }
    // Reached only through break, with id still holding the failed lookup. Its full resource name
    // goes into the message, so when several views are absent, only the earliest in lookup order
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
