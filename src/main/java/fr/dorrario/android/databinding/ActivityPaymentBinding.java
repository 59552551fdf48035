/*
 * Wraps the activity_payment layout: a RelativeLayout root with one required WebView. bind
 * searches under the root for payment_web and builds the binding only when it is found; otherwise
 * it throws a NullPointerException whose message ends with the resource name, such as
 * id/payment_web.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;

public final class ActivityPaymentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null on every instance, as the private constructor is called only after the lookup
     * succeeds.
     */
    @NonNull
    public final WebView paymentWeb;

    private ActivityPaymentBinding(@NonNull RelativeLayout rootView, @NonNull WebView paymentWeb) {
        this.rootView = rootView;
        this.paymentWeb = paymentWeb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only shapes the root's layout params; attachToParent true needs it
        // non-null for addView.
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.payment_web;
            WebView paymentWeb = ViewBindings.findChildViewById(rootView, id);
            if (paymentWeb == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, after the WebView was found.
            return new ActivityPaymentBinding((RelativeLayout) rootView, paymentWeb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
