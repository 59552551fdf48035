/*
 * Wraps the activity_data_protection layout, which binds no children: inflate builds the tree, and
 * bind only checks and casts the ConstraintLayout root, so getRoot is the one view this binding
 * gives access to.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.dorrario.android.R;

public final class ActivityDataProtectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityDataProtectionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDataProtectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataProtectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; the add happens below and only when
        // attachToParent is set, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_data_protection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDataProtectionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is another view type.
        return new ActivityDataProtectionBinding((ConstraintLayout) rootView);
    }
}
