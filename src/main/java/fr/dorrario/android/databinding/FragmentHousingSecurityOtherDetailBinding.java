/*
 * Gives typed access to the title and WebView of the layout
 * R.layout.fragment_housing_security_other_detail. Each inflate method builds the tree and calls
 * bind. bind finds the two children by id, casts the root to ScrollView and passes them to the
 * private constructor. If either child is absent, it throws a NullPointerException naming that id
 * instead.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentHousingSecurityOtherDetailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MyTextView housingSecurityOtherDetailTitle;

    @NonNull
    public final WebView housingSecurityOtherDetailWeb;

    /**
     * Private, so every instance comes from bind with both views already checked as non-null.
     */
    private FragmentHousingSecurityOtherDetailBinding(@NonNull ScrollView rootView,
            @NonNull MyTextView housingSecurityOtherDetailTitle,
            @NonNull WebView housingSecurityOtherDetailWeb) {
        this.rootView = rootView;
        this.housingSecurityOtherDetailTitle = housingSecurityOtherDetailTitle;
        this.housingSecurityOtherDetailWeb = housingSecurityOtherDetailWeb;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHousingSecurityOtherDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHousingSecurityOtherDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and handled by addView below. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_housing_security_other_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHousingSecurityOtherDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If the title is absent, the block breaks before the WebView is searched, so the message
        // can only ever name the title in that case.
        missingId: {
            id = R.id.housing_security_other_detail_title;
            MyTextView housingSecurityOtherDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherDetailTitle == null) {
                break missingId;
            }

            id = R.id.housing_security_other_detail_web;
            WebView housingSecurityOtherDetailWeb = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherDetailWeb == null) {
                break missingId;
            }

            // The ScrollView cast runs only after both children are found. Any other root type
            // throws ClassCastException here.
            return new FragmentHousingSecurityOtherDetailBinding((ScrollView) rootView,
                    housingSecurityOtherDetailTitle, housingSecurityOtherDetailWeb);
        }
        // id is the one from the lookup that failed, and getResourceName converts it to its name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
