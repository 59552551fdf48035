/*
 * Wraps the views of R.layout.fragment_owner_home, including two Spinners, two MyButtons and two
 * TableRows, in final typed fields. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up twelve views by id in a fixed order, builds the binding when all exist, and
 * otherwise throws naming the first missing one. The binding keeps references only; it sets no
 * listeners, adapters or text.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

/**
 * Fields are public and final: callers read and configure the views directly, but cannot swap one
 * view for another after bind.
 */
public final class FragmentOwnerHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyButton ownerHomeConsult;

  @NonNull
  public final MyButton ownerHomeConsultAll;

  @NonNull
  public final LinearLayout ownerHomeContainer;

  @NonNull
  public final MyTextView ownerHomeDescription;

  @NonNull
  public final MyTextView ownerHomeLabelPrice;

  @NonNull
  public final MyTextView ownerHomeLabelTypo;

  @NonNull
  public final Spinner ownerHomePrice;

  @NonNull
  public final TableRow ownerHomeRowExisting;

  @NonNull
  public final TableRow ownerHomeRowNew;

  @NonNull
  public final TableLayout ownerHomeTable;

  @NonNull
  public final MyTextView ownerHomeTitle;

  @NonNull
  public final Spinner ownerHomeTypology;

  /**
   * Takes the root and the twelve views in the same order bind finds them; it copies references
   * without checking, relying on bind's null checks.
   */
  private FragmentOwnerHomeBinding(@NonNull ScrollView rootView,
      @NonNull MyButton ownerHomeConsult, @NonNull MyButton ownerHomeConsultAll,
      @NonNull LinearLayout ownerHomeContainer, @NonNull MyTextView ownerHomeDescription,
      @NonNull MyTextView ownerHomeLabelPrice, @NonNull MyTextView ownerHomeLabelTypo,
      @NonNull Spinner ownerHomePrice, @NonNull TableRow ownerHomeRowExisting,
      @NonNull TableRow ownerHomeRowNew, @NonNull TableLayout ownerHomeTable,
      @NonNull MyTextView ownerHomeTitle, @NonNull Spinner ownerHomeTypology) {
    this.rootView = rootView;
    this.ownerHomeConsult = ownerHomeConsult;
    this.ownerHomeConsultAll = ownerHomeConsultAll;
    this.ownerHomeContainer = ownerHomeContainer;
    this.ownerHomeDescription = ownerHomeDescription;
    this.ownerHomeLabelPrice = ownerHomeLabelPrice;
    this.ownerHomeLabelTypo = ownerHomeLabelTypo;
    this.ownerHomePrice = ownerHomePrice;
    this.ownerHomeRowExisting = ownerHomeRowExisting;
    this.ownerHomeRowNew = ownerHomeRowNew;
    this.ownerHomeTable = ownerHomeTable;
    this.ownerHomeTitle = ownerHomeTitle;
    this.ownerHomeTypology = ownerHomeTypology;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container; the three-argument
    // overload is the one to use when the view will live in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView root for bind; the parent,
    // if given, is used only to build the root's layout parameters, and attaching afterwards needs
    // it non-null.
    View root = inflater.inflate(R.layout.fragment_owner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores the id and then looks it up, so at any break id names exactly the
      // view that was not found.
      id = R.id.owner_home_consult;
      // The result type is inferred from the variable, so a view with the right id but an
      // unrelated class fails with ClassCastException here rather than giving null.
      MyButton ownerHomeConsult = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomeConsult == null) {
        break missingId;
      }

      id = R.id.owner_home_consult_all;
      MyButton ownerHomeConsultAll = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomeConsultAll == null) {
        break missingId;
      }

      id = R.id.owner_home_container;
      LinearLayout ownerHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomeContainer == null) {
        break missingId;
      }

      id = R.id.owner_home_description;
      MyTextView ownerHomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomeDescription == null) {
        break missingId;
      }

      id = R.id.owner_home_label_price;
      MyTextView ownerHomeLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomeLabelPrice == null) {
        break missingId;
      }

      id = R.id.owner_home_label_typo;
      MyTextView ownerHomeLabelTypo = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomeLabelTypo == null) {
        break missingId;
      }

      id = R.id.owner_home_price;
      Spinner ownerHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomePrice == null) {
        break missingId;
      }

      id = R.id.owner_home_row_existing;
      TableRow ownerHomeRowExisting = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomeRowExisting == null) {
        break missingId;
      }

      id = R.id.owner_home_row_new;
      TableRow ownerHomeRowNew = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomeRowNew == null) {
        break missingId;
      }

      id = R.id.owner_home_table;
      TableLayout ownerHomeTable = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomeTable == null) {
        break missingId;
      }

      id = R.id.owner_home_title;
      MyTextView ownerHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomeTitle == null) {
        break missingId;
      }

      id = R.id.owner_home_typology;
      Spinner ownerHomeTypology = ViewBindings.findChildViewById(rootView, id);
      if (ownerHomeTypology == null) {
        break missingId;
      }

      // The ScrollView cast of the root is checked only here, after all twelve lookups have
      // passed.
      return new FragmentOwnerHomeBinding((ScrollView) rootView, ownerHomeConsult,
          ownerHomeConsultAll, ownerHomeContainer, ownerHomeDescription, ownerHomeLabelPrice,
          ownerHomeLabelTypo, ownerHomePrice, ownerHomeRowExisting, ownerHomeRowNew, ownerHomeTable,
          ownerHomeTitle, ownerHomeTypology);
    }
    // For example, if owner_home_consult and owner_home_consult_all are found but
    // owner_home_container is not, the break leaves id at R.id.owner_home_container and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned for a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
