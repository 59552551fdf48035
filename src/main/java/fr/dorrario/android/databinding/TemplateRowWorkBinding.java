/*
 * Binds a table-row layout that shows two text views for a work entry: a nature and a stakeholder.
 * The inflate overloads inflate the layout and pass the result to bind, which resolves both
 * children once so callers read them as fields instead of searching the view tree.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class TemplateRowWorkBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final MyTextView housingWorkNature;

  @NonNull
  public final MyTextView housingWorkStakeholder;

  private TemplateRowWorkBinding(@NonNull TableRow rootView,
      @NonNull MyTextView housingWorkNature, @NonNull MyTextView housingWorkStakeholder) {
    this.rootView = rootView;
    this.housingWorkNature = housingWorkNature;
    this.housingWorkStakeholder = housingWorkStakeholder;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRowWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRowWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the row afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.template_row_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRowWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first absent child. If both are missing, the
    // error names the nature view because it is checked first.
    missingId: {
      id = R.id.housing_work_nature;
      MyTextView housingWorkNature = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkNature == null) {
        break missingId;
      }

      id = R.id.housing_work_stakeholder;
      MyTextView housingWorkStakeholder = ViewBindings.findChildViewById(rootView, id);
      if (housingWorkStakeholder == null) {
        break missingId;
      }

      return new TemplateRowWorkBinding((TableRow) rootView, housingWorkNature,
          housingWorkStakeholder);
    }
    // Turns the numeric id still held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
