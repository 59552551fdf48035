/*
 * Binds the single-picture layout R.layout.fragment_owner_announcement_view_pager, whose
 * LinearLayout root holds one FillImageView found by id. Both inflate overloads end in bind, which
 * looks up the picture and either returns a binding or throws naming the missing id.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.FillImageView;

public final class FragmentOwnerAnnouncementViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FillImageView ownerAnnouncementPicture;

  private FragmentOwnerAnnouncementViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull FillImageView ownerAnnouncementPicture) {
    this.rootView = rootView;
    this.ownerAnnouncementPicture = ownerAnnouncementPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerAnnouncementViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerAnnouncementViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; adding it to parent is done
    // separately, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_owner_announcement_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerAnnouncementViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.owner_announcement_picture;
      // Null here means no descendant of rootView has that id; the root itself is not searched.
      FillImageView ownerAnnouncementPicture = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncementPicture == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root element is a LinearLayout and throws
      // ClassCastException otherwise.
      return new FragmentOwnerAnnouncementViewPagerBinding((LinearLayout) rootView, ownerAnnouncementPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
