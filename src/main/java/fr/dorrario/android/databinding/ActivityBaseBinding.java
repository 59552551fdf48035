/*
 * Wraps the views of the activity_base layout: inflate builds the view tree from that layout and
 * hands its root to bind, which casts the root to FullDrawerLayout and finds the two required
 * children, throwing if either is absent. The constructor is private and called only from bind, so
 * every instance holds a root, a frame container and a list that were all found.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.FullDrawerLayout;

public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    private final FullDrawerLayout rootView;

    /**
     * Same object as rootView: bind casts the root instead of searching for it, because the child
     * search only looks below the root.
     */
    @NonNull
    public final FullDrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ListView listSlidermenu;

    private ActivityBaseBinding(@NonNull FullDrawerLayout rootView, @NonNull FullDrawerLayout drawerLayout,
                                @NonNull FrameLayout frameContainer, @NonNull ListView listSlidermenu) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.frameContainer = frameContainer;
        this.listSlidermenu = listSlidermenu;
    }

    @Override
    @NonNull
    public FullDrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater use the parent to build
        // layout params for the root while the add is deferred; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        // Each required child sets id before lookup so the error names the missing one
        int id;
        missingId: {
            // Throws ClassCastException if the root is not a FullDrawerLayout, before either child
            // lookup runs.
            FullDrawerLayout drawerLayout = (FullDrawerLayout) rootView;

            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.list_slidermenu;
            ListView listSlidermenu = ViewBindings.findChildViewById(rootView, id);
            if (listSlidermenu == null) {
                break missingId;
            }

            return new ActivityBaseBinding((FullDrawerLayout) rootView, drawerLayout, frameContainer, listSlidermenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
