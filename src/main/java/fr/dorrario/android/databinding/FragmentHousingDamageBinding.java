/*
 * Binds the fragment_housing_damage layout. inflate creates the view tree, optionally attaches it
 * to a parent, then calls bind, which finds six views under the root by ID and passes them to the
 * private constructor. Every field is final and non-null once an instance exists, because bind
 * throws NullPointerException naming the first missing ID instead of building a partial binding.
 * The root itself must be a ScrollView and is returned by getRoot.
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
import fr.dorrario.android.components.PhoneButton;

public final class FragmentHousingDamageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView emergencyText;

  @NonNull
  public final PhoneButton housingDocPhone;

  @NonNull
  public final MyTextView housingDocPhoneDescription;

  @NonNull
  public final MyTextView housingDocTitle;

  @NonNull
  public final WebView housingDocWeb;

  @NonNull
  public final MyButton housingInsuranceReceive;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private FragmentHousingDamageBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView emergencyText, @NonNull PhoneButton housingDocPhone,
      @NonNull MyTextView housingDocPhoneDescription, @NonNull MyTextView housingDocTitle,
      @NonNull WebView housingDocWeb, @NonNull MyButton housingInsuranceReceive) {
    this.rootView = rootView;
    this.emergencyText = emergencyText;
    this.housingDocPhone = housingDocPhone;
    this.housingDocPhoneDescription = housingDocPhoneDescription;
    this.housingDocTitle = housingDocTitle;
    this.housingDocWeb = housingDocWeb;
    this.housingInsuranceReceive = housingInsuranceReceive;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHousingDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousingDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs; attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_housing_damage, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHousingDamageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookup order decides which ID is reported when several are missing: emergencyText is checked
    // first, so a layout lacking both it and housing_doc_web reports emergencyText.
    missingId: {
      id = R.id.emergencyText;
      MyTextView emergencyText = ViewBindings.findChildViewById(rootView, id);
      if (emergencyText == null) {
        break missingId;
      }

      id = R.id.housing_doc_phone;
      // The found view must be a PhoneButton, or this assignment throws ClassCastException rather
      // than returning null.
      PhoneButton housingDocPhone = ViewBindings.findChildViewById(rootView, id);
      if (housingDocPhone == null) {
        break missingId;
      }

      id = R.id.housing_doc_phone_description;
      MyTextView housingDocPhoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (housingDocPhoneDescription == null) {
        break missingId;
      }

      id = R.id.housing_doc_title;
      MyTextView housingDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (housingDocTitle == null) {
        break missingId;
      }

      id = R.id.housing_doc_web;
      WebView housingDocWeb = ViewBindings.findChildViewById(rootView, id);
      if (housingDocWeb == null) {
        break missingId;
      }

      id = R.id.housing_insurance_receive;
      MyButton housingInsuranceReceive = ViewBindings.findChildViewById(rootView, id);
      if (housingInsuranceReceive == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new FragmentHousingDamageBinding((ScrollView) rootView, emergencyText, housingDocPhone,
          housingDocPhoneDescription, housingDocTitle, housingDocWeb, housingInsuranceReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
