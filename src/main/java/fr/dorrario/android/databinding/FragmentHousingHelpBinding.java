package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

/**
 * A view binding for the {@code fr.dorrario.android.R.layout.fragment_housing_help} layout file, providing easier
 * access to the individual views it contains.
 */
public final class FragmentHousingHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Binding for the {@code R.id.housing_help_choice}.
   */
  @NonNull
  public final TableRow housingHelpChoice;

  /**
   * Binding for the {@code R.id.housing_help_choice_label}.
   */
  @NonNull
  public final MyTextView housingHelpChoiceLabel;

  /**
   * Binding for the {@code R.id.housing_help_damage}.
   */
  @NonNull
  public final TableRow housingHelpDamage;

  /**
   * Binding for the {@code R.id.housing_help_damage_label}.
   */
  @NonNull
  public final MyTextView housingHelpDamageLabel;

  /**
   * Binding for the {@code R.id.housing_help_description}.
   */
  @NonNull
  public final MyTextView housingHelpDescription;

  /**
   * Binding for the {@code R.id.housing_help_description_bis}.
   */
  @NonNull
  public final MyTextView housingHelpDescriptionBis;

  /**
   * Binding for the {@code R.id.housing_help_table}.
   */
  @NonNull
  public final TableLayout housingHelpTable;

  /**
   * Binding for the {@code R.id.housing_help_title}.
   */
  @NonNull
  public final MyTextView housingHelpTitle;

  /**
   * Binding for the {@code R.id.icon_arrow_right}.
   */
  @NonNull
  public final ImageView iconArrowRight;

  /**
   * Binding for the {@code R.id.icon_arrow_right1}.
   */
  @NonNull
  public final ImageView iconArrowRight1;

  /**
   * Private so that instances come only from bind, after all ten child views have been found.
   */
  private FragmentHousingHelpBinding(@NonNull ScrollView rootView,
      @NonNull TableRow housingHelpChoice, @NonNull MyTextView housingHelpChoiceLabel,
      @NonNull TableRow housingHelpDamage, @NonNull MyTextView housingHelpDamageLabel,
      @NonNull MyTextView housingHelpDescription, @NonNull MyTextView housingHelpDescriptionBis,
      @NonNull TableLayout housingHelpTable, @NonNull MyTextView housingHelpTitle,
      @NonNull ImageView iconArrowRight, @NonNull ImageView iconArrowRight1) {
    this.rootView = rootView;
    this.housingHelpChoice = housingHelpChoice;
    this.housingHelpChoiceLabel = housingHelpChoiceLabel;
    this.housingHelpDamage = housingHelpDamage;
    this.housingHelpDamageLabel = housingHelpDamageLabel;
    this.housingHelpDescription = housingHelpDescription;
    this.housingHelpDescriptionBis = housingHelpDescriptionBis;
    this.housingHelpTable = housingHelpTable;
    this.housingHelpTitle = housingHelpTitle;
    this.iconArrowRight = iconArrowRight;
    this.iconArrowRight1 = iconArrowRight1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding for the {@code fr.dorrario.android.R.layout.fragment_housing_help} layout file
   * without a parent.
   * <p>This method is equivalent to {@code inflate(inflater, null, false)}.
   *
   * @return A new view binding for the {@code fr.dorrario.android.R.layout.fragment_housing_help} layout file.
   */
  @NonNull
  public static FragmentHousingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding for the {@code fr.dorrario.android.R.layout.fragment_housing_help} layout file.
   *
   * @param parent Views LayoutParams will be inflated from this parent; may be null when not attaching
   * @param attachToParent Whether the inflated hierarchy is attached to {@code parent} immediately
   *
   * @return A new view binding for the {@code fr.dorrario.android.R.layout.fragment_housing_help} layout file.
   */
  @NonNull
  public static FragmentHousingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent. When parent is
    // given, it only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_housing_help, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the {@code fr.dorrario.android.R.layout.fragment_housing_help} layout file.
   *
   * @param rootView The existing view hierarchy for the {@code fr.dorrario.android.R.layout.fragment_housing_help}
   *     layout file
   *
   * @return A new view binding for the {@code fr.dorrario.android.R.layout.fragment_housing_help} layout file or
   *     throws an error if the root view is invalid or missing required views.
   */
  @NonNull
  public static FragmentHousingHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each of the ten lookups. When a break leaves the block, id still
    // holds the ID that failed, which the message below needs.
    missingId: {
      id = R.id.housing_help_choice;
      // The declared type sets the cast applied to the found view. A view of another class under
      // this ID throws ClassCastException instead of reaching the null check.
      TableRow housingHelpChoice = ViewBindings.findChildViewById(rootView, id);
      if (housingHelpChoice == null) {
        break missingId;
      }

      id = R.id.housing_help_choice_label;
      MyTextView housingHelpChoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (housingHelpChoiceLabel == null) {
        break missingId;
      }

      id = R.id.housing_help_damage;
      TableRow housingHelpDamage = ViewBindings.findChildViewById(rootView, id);
      if (housingHelpDamage == null) {
        break missingId;
      }

      id = R.id.housing_help_damage_label;
      MyTextView housingHelpDamageLabel = ViewBindings.findChildViewById(rootView, id);
      if (housingHelpDamageLabel == null) {
        break missingId;
      }

      id = R.id.housing_help_description;
      MyTextView housingHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (housingHelpDescription == null) {
        break missingId;
      }

      id = R.id.housing_help_description_bis;
      MyTextView housingHelpDescriptionBis = ViewBindings.findChildViewById(rootView, id);
      if (housingHelpDescriptionBis == null) {
        break missingId;
      }

      id = R.id.housing_help_table;
      TableLayout housingHelpTable = ViewBindings.findChildViewById(rootView, id);
      if (housingHelpTable == null) {
        break missingId;
      }

      id = R.id.housing_help_title;
      MyTextView housingHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (housingHelpTitle == null) {
        break missingId;
      }

      // iconArrowRight and iconArrowRight1 are separate IDs and must both exist. Removing either
      // from the layout makes bind throw.
      id = R.id.icon_arrow_right;
      ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right1;
      ImageView iconArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight1 == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has passed. A non-ScrollView root throws
      // ClassCastException here, not the missing-view error.
      return new FragmentHousingHelpBinding((ScrollView) rootView, housingHelpChoice,
          housingHelpChoiceLabel, housingHelpDamage, housingHelpDamageLabel, housingHelpDescription,
          housingHelpDescriptionBis, housingHelpTable, housingHelpTitle, iconArrowRight,
          iconArrowRight1);
    }
    // For example, if the first four views are found but housing_help_description is absent, the
    // message names housing_help_description. The remaining five views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so nothing forces callers to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
