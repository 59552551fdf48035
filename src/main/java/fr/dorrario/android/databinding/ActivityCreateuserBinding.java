/*
 * Wraps the activity_createuser layout, whose root is a FrameLayout with no required children;
 * inflate produces the root and bind casts it, so the binding holds the root twice.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.dorrario.android.R;

public final class ActivityCreateuserBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, exposed under its own name.
     */
    @NonNull
    public final FrameLayout createuserFramelayout;

    private ActivityCreateuserBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout createuserFramelayout) {
        this.rootView = rootView;
        this.createuserFramelayout = createuserFramelayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateuserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateuserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_createuser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateuserBinding bind(@NonNull View rootView) {
        // Without this check a null root would cast without error and yield a binding whose
        // non-null fields hold null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        FrameLayout createuserFramelayout = (FrameLayout) rootView;

        return new ActivityCreateuserBinding((FrameLayout) rootView, createuserFramelayout);
    }
}
