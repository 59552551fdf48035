/*
 * Holds typed references to each view with an ID in the fragment_decompte_home layout, so callers
 * read fields instead of repeating findViewById lookups. A caller gets an instance from one of the
 * inflate methods, which inflate the layout and pass its root to bind, or calls bind directly on a
 * hierarchy it already has. bind resolves every ID under the root in a fixed order and passes the
 * results to the private constructor, so a built instance never holds a null field. The fields are
 * final and set once, so the binding keeps pointing at the views found when it was bound.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

public final class FragmentDecompteHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableLayout decompteMenu;

  @NonNull
  public final ImageView decompteMenuImage;

  @NonNull
  public final ImageView decompteMenuImage2;

  @NonNull
  public final ImageView decompteMenuImage3;

  @NonNull
  public final ImageView decompteMenuImage4;

  @NonNull
  public final TableRow decompteMenuRow1;

  @NonNull
  public final TableRow decompteMenuRow2;

  @NonNull
  public final TableRow decompteMenuRow3;

  @NonNull
  public final TableRow decompteMenuRow4;

  @NonNull
  public final MyTextView decompteMenuText1;

  @NonNull
  public final MyTextView decompteMenuText2;

  @NonNull
  public final MyTextView decompteMenuText3;

  @NonNull
  public final MyTextView decompteMenuText4;

  @NonNull
  public final MyButton decompteNoticeView;

  @NonNull
  public final MyButton decompteReceiveByMail;

  @NonNull
  public final MyTextView decompteTitle;

  @NonNull
  public final WebView decompteWebview;

  @NonNull
  public final RelativeLayout documentContainer;

  /**
   * Not looked up by ID: bind takes it from the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ScrollView documentScrollview;

  /**
   * Called only from bind, after every lookup has returned a view, so no field can be null.
   */
  private FragmentDecompteHomeBinding(@NonNull ScrollView rootView,
      @NonNull TableLayout decompteMenu, @NonNull ImageView decompteMenuImage,
      @NonNull ImageView decompteMenuImage2, @NonNull ImageView decompteMenuImage3,
      @NonNull ImageView decompteMenuImage4, @NonNull TableRow decompteMenuRow1,
      @NonNull TableRow decompteMenuRow2, @NonNull TableRow decompteMenuRow3,
      @NonNull TableRow decompteMenuRow4, @NonNull MyTextView decompteMenuText1,
      @NonNull MyTextView decompteMenuText2, @NonNull MyTextView decompteMenuText3,
      @NonNull MyTextView decompteMenuText4, @NonNull MyButton decompteNoticeView,
      @NonNull MyButton decompteReceiveByMail, @NonNull MyTextView decompteTitle,
      @NonNull WebView decompteWebview, @NonNull RelativeLayout documentContainer,
      @NonNull ScrollView documentScrollview) {
    this.rootView = rootView;
    this.decompteMenu = decompteMenu;
    this.decompteMenuImage = decompteMenuImage;
    this.decompteMenuImage2 = decompteMenuImage2;
    this.decompteMenuImage3 = decompteMenuImage3;
    this.decompteMenuImage4 = decompteMenuImage4;
    this.decompteMenuRow1 = decompteMenuRow1;
    this.decompteMenuRow2 = decompteMenuRow2;
    this.decompteMenuRow3 = decompteMenuRow3;
    this.decompteMenuRow4 = decompteMenuRow4;
    this.decompteMenuText1 = decompteMenuText1;
    this.decompteMenuText2 = decompteMenuText2;
    this.decompteMenuText3 = decompteMenuText3;
    this.decompteMenuText4 = decompteMenuText4;
    this.decompteNoticeView = decompteNoticeView;
    this.decompteReceiveByMail = decompteReceiveByMail;
    this.decompteTitle = decompteTitle;
    this.decompteWebview = decompteWebview;
    this.documentContainer = documentContainer;
    this.documentScrollview = documentScrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecompteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecompteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; with true it would
    // return parent, and bind would search the wrong view. parent is still passed so the root gets
    // LayoutParams generated by it.
    View root = inflater.inflate(R.layout.fragment_decompte_home, parent, false);
    // Attaching is done by hand before binding, so attachToParent true requires a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDecompteHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, and a miss breaks out of this labelled
    // block, so the code after the block names whichever ID was being searched. For example, if
    // decompte_menu_row_3 is absent, rows 1 and 2 are found, id holds R.id.decompte_menu_row_3,
    // and the exception names that resource.
    missingId: {
      id = R.id.decompte_menu;
      // Returns null only when no view below rootView has this ID; a view of another type fails
      // with ClassCastException at this assignment instead.
      TableLayout decompteMenu = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenu == null) {
        break missingId;
      }

      id = R.id.decompte_menu_image;
      ImageView decompteMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenuImage == null) {
        break missingId;
      }

      id = R.id.decompte_menu_image_2;
      ImageView decompteMenuImage2 = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenuImage2 == null) {
        break missingId;
      }

      id = R.id.decompte_menu_image_3;
      ImageView decompteMenuImage3 = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenuImage3 == null) {
        break missingId;
      }

      id = R.id.decompte_menu_image_4;
      ImageView decompteMenuImage4 = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenuImage4 == null) {
        break missingId;
      }

      id = R.id.decompte_menu_row_1;
      TableRow decompteMenuRow1 = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenuRow1 == null) {
        break missingId;
      }

      id = R.id.decompte_menu_row_2;
      TableRow decompteMenuRow2 = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenuRow2 == null) {
        break missingId;
      }

      id = R.id.decompte_menu_row_3;
      TableRow decompteMenuRow3 = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenuRow3 == null) {
        break missingId;
      }

      id = R.id.decompte_menu_row_4;
      TableRow decompteMenuRow4 = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenuRow4 == null) {
        break missingId;
      }

      id = R.id.decompte_menu_text_1;
      MyTextView decompteMenuText1 = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenuText1 == null) {
        break missingId;
      }

      id = R.id.decompte_menu_text_2;
      MyTextView decompteMenuText2 = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenuText2 == null) {
        break missingId;
      }

      id = R.id.decompte_menu_text_3;
      MyTextView decompteMenuText3 = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenuText3 == null) {
        break missingId;
      }

      id = R.id.decompte_menu_text_4;
      MyTextView decompteMenuText4 = ViewBindings.findChildViewById(rootView, id);
      if (decompteMenuText4 == null) {
        break missingId;
      }

      id = R.id.decompte_notice_view;
      MyButton decompteNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (decompteNoticeView == null) {
        break missingId;
      }

      id = R.id.decompte_receive_by_mail;
      MyButton decompteReceiveByMail = ViewBindings.findChildViewById(rootView, id);
      if (decompteReceiveByMail == null) {
        break missingId;
      }

      id = R.id.decompte_title;
      MyTextView decompteTitle = ViewBindings.findChildViewById(rootView, id);
      if (decompteTitle == null) {
        break missingId;
      }

      id = R.id.decompte_webview;
      WebView decompteWebview = ViewBindings.findChildViewById(rootView, id);
      if (decompteWebview == null) {
        break missingId;
      }

      id = R.id.document_container;
      RelativeLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById looks only
      // below rootView; a root that is not a ScrollView throws ClassCastException here.
      ScrollView documentScrollview = (ScrollView) rootView;

      // The argument order must match the constructor's parameter order, because several
      // parameters share a type (four ImageViews, four TableRows, five MyTextViews) and a swap
      // would still compile.
      return new FragmentDecompteHomeBinding((ScrollView) rootView, decompteMenu, decompteMenuImage,
          decompteMenuImage2, decompteMenuImage3, decompteMenuImage4, decompteMenuRow1,
          decompteMenuRow2, decompteMenuRow3, decompteMenuRow4, decompteMenuText1, decompteMenuText2,
          decompteMenuText3, decompteMenuText4, decompteNoticeView, decompteReceiveByMail,
          decompteTitle, decompteWebview, documentContainer, documentScrollview);
    }
    // Reached only through a break, so id is the first ID not found; getResourceName turns it into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
