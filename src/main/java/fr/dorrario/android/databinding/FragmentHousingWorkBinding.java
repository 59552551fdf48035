/*
 * Inflates the fragment_housing_work layout and holds typed references to its ScrollView root and
 * to sixteen views found under it, among them address and detail blocks, a table, a MyButton and
 * several MyTextView fields. Both inflate overloads hand the new view to bind. bind looks up each
 * required view by id below the root and builds the object only when every lookup succeeds. A
 * missing view ends binding with a NullPointerException that names its resource id, so a caller
 * gets either a fully populated instance or an exception. All references are final and set once by
 * the private constructor.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentHousingWorkBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind obtains it by cast, so the layout root
   * must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout documentContainer;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final ScrollView documentScrollview;

  @NonNull
  public final LinearLayout housingWorkAddressBlock;

  @NonNull
  public final MyTextView housingWorkAddressOne;

  @NonNull
  public final MyTextView housingWorkAddressThree;

  @NonNull
  public final MyTextView housingWorkAddressTwo;

  @NonNull
  public final MyTextView housingWorkDateStart;

  @NonNull
  public final LinearLayout housingWorkDetailBlock;

  @NonNull
  public final MyTextView housingWorkDuration;

  @NonNull
  public final MyTextView housingWorkEnergy;

  @NonNull
  public final MyTextView housingWorkNextWork;

  @NonNull
  public final MyButton housingWorkReceive;

  @NonNull
  public final MyTextView housingWorkSupervisor;

  @NonNull
  public final TableLayout housingWorkTable;

  @NonNull
  public final MyTextView housingWorkThanks;

  @NonNull
  public final MyTextView housingWorkType;

  @NonNull
  public final MyTextView housingWorkTypeLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private FragmentHousingWorkBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout documentContainer, @NonNull ScrollView documentScrollview,
      @NonNull LinearLayout housingWorkAddressBlock, @NonNull MyTextView housingWorkAddressOne,
      @NonNull MyTextView housingWorkAddressThree, @NonNull MyTextView housingWorkAddressTwo,
      @NonNull MyTextView housingWorkDateStart, @NonNull LinearLayout housingWorkDetailBlock,
      @NonNull MyTextView housingWorkDuration, @NonNull MyTextView housingWorkEnergy,
      @NonNull MyTextView housingWorkNextWork, @NonNull MyButton housingWorkReceive,
      @NonNull MyTextView housingWorkSupervisor, @NonNull TableLayout housingWorkTable,
      @NonNull MyTextView housingWorkThanks, @NonNull MyTextView housingWorkType,
      @NonNull MyTextView housingWorkTypeLabel) {
    this.rootView = rootView;
    this.documentContainer = documentContainer;
    this.documentScrollview = documentScrollview;
    this.housingWorkAddressBlock = housingWorkAddressBlock;
    this.housingWorkAddressOne = housingWorkAddressOne;
    this.housingWorkAddressThree = housingWorkAddressThree;
    this.housingWorkAddressTwo = housingWorkAddressTwo;
    this.housingWorkDateStart = housingWorkDateStart;
    this.housingWorkDetailBlock = housingWorkDetailBlock;
    this.housingWorkDuration = housingWorkDuration;
    this.housingWorkEnergy = housingWorkEnergy;
    this.housingWorkNextWork = housingWorkNextWork;
    this.housingWorkReceive = housingWorkReceive;
    this.housingWorkSupervisor = housingWorkSupervisor;
    this.housingWorkTable = housingWorkTable;
    this.housingWorkThanks = housingWorkThanks;
    this.housingWorkType = housingWorkType;
    this.housingWorkTypeLabel = housingWorkTypeLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static FragmentHousingWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousingWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent; parent, when given, only supplies layout params, and adding is done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_housing_work, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. It returns only when all sixteen child ids
   * resolve. The lookups run in alphabetical order of id name, so if both housing_work_address_two
   * and housing_work_type are absent, the message names only housing_work_address_two.
   */
  @NonNull
  public static FragmentHousingWorkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block is the only way to reach the error code after it; a complete pass
    // leaves through the return inside.
    missingId: {
      // id is set before each search so that, after a break, it still identifies the view that was
      // not found.
      id = R.id.document_container;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the id; the result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
      RelativeLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      // The scroll view is the root itself, so a cast replaces the search; findChildViewById would
      // not match the root, and this step cannot cause a missing-id failure.
      ScrollView documentScrollview = (ScrollView) rootView;

      id = R.id.housing_work_address_block;
      LinearLayout housingWorkAddressBlock = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkAddressBlock == null) {
        break missingId;
      }

      id = R.id.housing_work_address_one;
      MyTextView housingWorkAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkAddressOne == null) {
        break missingId;
      }

      id = R.id.housing_work_address_three;
      MyTextView housingWorkAddressThree = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkAddressThree == null) {
        break missingId;
      }

      id = R.id.housing_work_address_two;
      MyTextView housingWorkAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkAddressTwo == null) {
        break missingId;
      }

      id = R.id.housing_work_date_start;
      MyTextView housingWorkDateStart = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkDateStart == null) {
        break missingId;
      }

      id = R.id.housing_work_detail_block;
      LinearLayout housingWorkDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkDetailBlock == null) {
        break missingId;
      }

      id = R.id.housing_work_duration;
      MyTextView housingWorkDuration = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkDuration == null) {
        break missingId;
      }

      id = R.id.housing_work_energy;
      MyTextView housingWorkEnergy = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkEnergy == null) {
        break missingId;
      }

      id = R.id.housing_work_next_work;
      MyTextView housingWorkNextWork = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkNextWork == null) {
        break missingId;
      }

      id = R.id.housing_work_receive;
      MyButton housingWorkReceive = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkReceive == null) {
        break missingId;
      }

      id = R.id.housing_work_supervisor;
      MyTextView housingWorkSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkSupervisor == null) {
        break missingId;
      }

      id = R.id.housing_work_table;
      TableLayout housingWorkTable = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkTable == null) {
        break missingId;
      }

      id = R.id.housing_work_thanks;
      MyTextView housingWorkThanks = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkThanks == null) {
        break missingId;
      }

      id = R.id.housing_work_type;
      MyTextView housingWorkType = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkType == null) {
        break missingId;
      }

      id = R.id.housing_work_type_label;
      MyTextView housingWorkTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkTypeLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root is cast again for the
      // private field, so rootView and documentScrollview refer to the same ScrollView.
      return new FragmentHousingWorkBinding((ScrollView) rootView, documentContainer,
          documentScrollview, housingWorkAddressBlock, housingWorkAddressOne, housingWorkAddressThree,
          housingWorkAddressTwo, housingWorkDateStart, housingWorkDetailBlock, housingWorkDuration,
          housingWorkEnergy, housingWorkNextWork, housingWorkReceive, housingWorkSupervisor,
          housingWorkTable, housingWorkThanks, housingWorkType, housingWorkTypeLabel);
    }
    // getResourceName turns the numeric id into a package:type/name string, for example one ending
    // in id/housing_work_receive, so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here or in either inflate overload, so it reaches whoever
    // started the inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
