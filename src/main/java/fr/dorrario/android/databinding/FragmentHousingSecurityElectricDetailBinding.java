/*
 * Gives typed access to the views of the layout
 * R.layout.fragment_housing_security_electric_detail. Both inflate methods build the view tree and
 * pass its root to bind, which looks up each required child by id and passes them all to the
 * private constructor. The root must be a ScrollView, and the same object is also stored as
 * documentScrollview. If any required child is absent, bind throws a NullPointerException that
 * names the first absent id.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentHousingSecurityElectricDetailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RelativeLayout documentContainer;

    @NonNull
    public final ScrollView documentScrollview;

    @NonNull
    public final MyTextView housingSecurityElectricDetailTitle;

    @NonNull
    public final WebView housingSecurityElectricDetailWeb;

    /**
     * Private, so bind is the only way to create an instance, and every field of a finished
     * binding is therefore non-null.
     */
    private FragmentHousingSecurityElectricDetailBinding(@NonNull ScrollView rootView,
            @NonNull RelativeLayout documentContainer, @NonNull ScrollView documentScrollview,
            @NonNull MyTextView housingSecurityElectricDetailTitle,
            @NonNull WebView housingSecurityElectricDetailWeb) {
        this.rootView = rootView;
        this.documentContainer = documentContainer;
        this.documentScrollview = documentScrollview;
        this.housingSecurityElectricDetailTitle = housingSecurityElectricDetailTitle;
        this.housingSecurityElectricDetailWeb = housingSecurityElectricDetailWeb;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHousingSecurityElectricDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach false, so parent only supplies layout parameters.
     * Attaching happens afterwards through addView, which means passing true with a null parent
     * throws at parent.addView.
     */
    @NonNull
    public static FragmentHousingSecurityElectricDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_housing_security_electric_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHousingSecurityElectricDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.document_container;
            RelativeLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
            if (documentContainer == null) {
                break missingId;
            }

            // This is a cast of the root itself, not a lookup. A root that is not a ScrollView
            // throws ClassCastException here instead of producing the missing-view message, and
            // only after document_container has been found.
            ScrollView documentScrollview = (ScrollView) rootView;

            id = R.id.housing_security_electric_detail_title;
            MyTextView housingSecurityElectricDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityElectricDetailTitle == null) {
                break missingId;
            }

            id = R.id.housing_security_electric_detail_web;
            WebView housingSecurityElectricDetailWeb = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityElectricDetailWeb == null) {
                break missingId;
            }

            return new FragmentHousingSecurityElectricDetailBinding((ScrollView) rootView, documentContainer,
                    documentScrollview, housingSecurityElectricDetailTitle, housingSecurityElectricDetailWeb);
        }
        // id still holds the id of the lookup that broke out. For example, if only the WebView is
        // absent it is housing_security_electric_detail_web, and getResourceName turns it into the
        // full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
