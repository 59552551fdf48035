/*
 * Wraps one inflated table-row layout and holds a direct reference to its single title text view.
 * Callers either inflate the layout through one of the inflate overloads or bind an already
 * inflated view, and both paths end in bind, which looks the child up once and fails fast if it is
 * absent.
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

public final class TemplateRowConsultAnnouncementBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final MyTextView ownerConsultRowTitle;

  private TemplateRowConsultAnnouncementBinding(@NonNull TableRow rootView,
      @NonNull MyTextView ownerConsultRowTitle) {
    this.rootView = rootView;
    this.ownerConsultRowTitle = ownerConsultRowTitle;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRowConsultAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRowConsultAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly and attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.template_row_consult_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRowConsultAnnouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, and the code after the
    // block turns it into a readable error.
    missingId: {
      id = R.id.owner_consult_row_title;
      MyTextView ownerConsultRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerConsultRowTitle == null) {
        break missingId;
      }

      // The root must itself be a TableRow, else this cast throws.
      return new TemplateRowConsultAnnouncementBinding((TableRow) rootView, ownerConsultRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
