/*
 * Binds the fragment_rent_sls layout's three views (a PhoneButton, a MyTextView and a WebView),
 * plus its ScrollView root, to final fields. The inflate overloads inflate the layout, add it to
 * the parent only when asked, and hand the root to bind. bind looks up each view by ID in order
 * and builds the binding only if all are found; otherwise it throws a NullPointerException naming
 * the first missing ID.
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
import fr.dorrario.android.components.PhoneButton;

public final class FragmentRentSlsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final PhoneButton approachSurveyCall;

    @NonNull
    public final MyTextView approachSurveySLS;

    @NonNull
    public final WebView webviewSlsRent;

    /**
     * Private, so every instance comes from bind with all three views already checked for null.
     */
    private FragmentRentSlsBinding(@NonNull ScrollView rootView,
            @NonNull PhoneButton approachSurveyCall, @NonNull MyTextView approachSurveySLS,
            @NonNull WebView webviewSlsRent) {
        this.rootView = rootView;
        this.approachSurveyCall = approachSurveyCall;
        this.approachSurveySLS = approachSurveySLS;
        this.webviewSlsRent = webviewSlsRent;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRentSlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRentSlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root instead of the parent. Attaching, when
        // requested, happens next and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_rent_sls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRentSlsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // Example: if approach_survey_call is found but approach_survey_SLS is not, id still holds
        // R.id.approach_survey_SLS at the break, and webview_sls_rent is never looked up.
        missingId: {
            id = R.id.approach_survey_call;
            PhoneButton approachSurveyCall = ViewBindings.findChildViewById(rootView, id);
            if (approachSurveyCall == null) {
                break missingId;
            }

            id = R.id.approach_survey_SLS;
            MyTextView approachSurveySLS = ViewBindings.findChildViewById(rootView, id);
            if (approachSurveySLS == null) {
                break missingId;
            }

            id = R.id.webview_sls_rent;
            WebView webviewSlsRent = ViewBindings.findChildViewById(rootView, id);
            if (webviewSlsRent == null) {
                break missingId;
            }

            // The root must be a ScrollView; a root of any other type throws ClassCastException
            // here, after all lookups have succeeded.
            return new FragmentRentSlsBinding((ScrollView) rootView, approachSurveyCall,
                    approachSurveySLS, webviewSlsRent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
