/*
 * Gives typed access to the title and five text views of the layout
 * R.layout.fragment_housing_where. Each inflate method builds the tree and passes it to bind. bind
 * finds the six MyTextView children by id in alphabetical order of id name, then casts the root to
 * RelativeLayout and passes all of them to the private constructor. If any child is absent, bind
 * stops at the first one and throws a NullPointerException naming it, so a finished binding never
 * holds a null view.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentHousingWhereBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyTextView companyAddressFive;

    @NonNull
    public final MyTextView companyAddressFour;

    @NonNull
    public final MyTextView companyAddressOne;

    @NonNull
    public final MyTextView companyAddressThree;

    @NonNull
    public final MyTextView companyAddressTwo;

    @NonNull
    public final MyTextView housingWhereTitle;

    /**
     * Private, so bind is the only way to create an instance, and it does so only after all six
     * views are found.
     */
    private FragmentHousingWhereBinding(@NonNull RelativeLayout rootView,
            @NonNull MyTextView companyAddressFive, @NonNull MyTextView companyAddressFour,
            @NonNull MyTextView companyAddressOne, @NonNull MyTextView companyAddressThree,
            @NonNull MyTextView companyAddressTwo, @NonNull MyTextView housingWhereTitle) {
        this.rootView = rootView;
        this.companyAddressFive = companyAddressFive;
        this.companyAddressFour = companyAddressFour;
        this.companyAddressOne = companyAddressOne;
        this.companyAddressThree = companyAddressThree;
        this.companyAddressTwo = companyAddressTwo;
        this.housingWhereTitle = housingWhereTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHousingWhereBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is returned detached, and the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHousingWhereBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at this call and done by addView below, which requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_housing_where, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHousingWhereBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from this block skips the remaining lookups and the constructor and goes to the
        // throw below.
        missingId: {
            // The lookups follow alphabetical order of the id names, so company_address_five is
            // checked before company_address_one. Worked case: if company_address_one and
            // housing_where_title are both absent, the first two lookups succeed, the block breaks
            // at company_address_one, and only that id is reported.
            id = R.id.company_address_five;
            MyTextView companyAddressFive = ViewBindings.findChildViewById(rootView, id);
            if (companyAddressFive == null) {
                break missingId;
            }

            id = R.id.company_address_four;
            MyTextView companyAddressFour = ViewBindings.findChildViewById(rootView, id);
            if (companyAddressFour == null) {
                break missingId;
            }

            id = R.id.company_address_one;
            MyTextView companyAddressOne = ViewBindings.findChildViewById(rootView, id);
            if (companyAddressOne == null) {
                break missingId;
            }

            id = R.id.company_address_three;
            MyTextView companyAddressThree = ViewBindings.findChildViewById(rootView, id);
            if (companyAddressThree == null) {
                break missingId;
            }

            id = R.id.company_address_two;
            MyTextView companyAddressTwo = ViewBindings.findChildViewById(rootView, id);
            if (companyAddressTwo == null) {
                break missingId;
            }

            id = R.id.housing_where_title;
            MyTextView housingWhereTitle = ViewBindings.findChildViewById(rootView, id);
            if (housingWhereTitle == null) {
                break missingId;
            }

            // The root is cast only after all six children are found. A root that is not a
            // RelativeLayout throws ClassCastException here rather than the missing-view message.
            return new FragmentHousingWhereBinding((RelativeLayout) rootView, companyAddressFive,
                    companyAddressFour, companyAddressOne, companyAddressThree, companyAddressTwo,
                    housingWhereTitle);
        }
        // id still holds the id of the lookup that failed, and getResourceName turns it into the
        // full resource name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
