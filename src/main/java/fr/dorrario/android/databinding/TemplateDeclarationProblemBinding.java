/*
 * Binds the template_declaration_problem layout, a TableRow with an ImageView and a MyTextView
 * that are both required. inflate builds the row and delegates to bind. bind checks the icon first
 * and the title second, so when both are absent the exception names the icon's id. The returned
 * holder keeps final references to the row and both children.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class TemplateDeclarationProblemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final ImageView iconArrowRight1;

  @NonNull
  public final MyTextView templateDeclarationProblemTitle;

  private TemplateDeclarationProblemBinding(@NonNull TableRow rootView,
      @NonNull ImageView iconArrowRight1, @NonNull MyTextView templateDeclarationProblemTitle) {
    this.rootView = rootView;
    this.iconArrowRight1 = iconArrowRight1;
    this.templateDeclarationProblemTitle = templateDeclarationProblemTitle;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDeclarationProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDeclarationProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_declaration_problem, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDeclarationProblemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the code after the block reports whichever lookup
    // broke out.
    missingId: {
      id = R.id.icon_arrow_right1;
      ImageView iconArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight1 == null) {
        break missingId;
      }

      id = R.id.template_declaration_problem_title;
      MyTextView templateDeclarationProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateDeclarationProblemTitle == null) {
        break missingId;
      }

      // Only reached once both children were found; the root must be a TableRow or the cast fails.
      return new TemplateDeclarationProblemBinding((TableRow) rootView, iconArrowRight1,
          templateDeclarationProblemTitle);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
