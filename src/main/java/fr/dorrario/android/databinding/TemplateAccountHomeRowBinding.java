/*
 * Wraps the template_account_home_row layout, whose root is a TableRow holding one required
 * MyEditText. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * the edit field by id and either returns the holder or throws, naming the missing id.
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
import fr.dorrario.android.components.MyEditText;

public final class TemplateAccountHomeRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final MyEditText templateAccountHomePhone;

  private TemplateAccountHomeRowBinding(@NonNull TableRow rootView,
      @NonNull MyEditText templateAccountHomePhone) {
    this.rootView = rootView;
    this.templateAccountHomePhone = templateAccountHomePhone;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateAccountHomeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateAccountHomeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so the view
    // returned is the row itself, not the parent.
    View root = inflater.inflate(R.layout.template_account_home_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateAccountHomeRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.template_account_home_phone;
      MyEditText templateAccountHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (templateAccountHomePhone == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a TableRow.
      return new TemplateAccountHomeRowBinding((TableRow) rootView, templateAccountHomePhone);
    }
    // Reached only through the break, so id is template_account_home_phone and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
