/*
 * Gives typed access to the ten required children of the layout
 * R.layout.fragment_housing_security_home: a table, four table rows, a title and four arrow icons.
 * Each inflate method builds the view tree and then calls bind. bind finds each child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Only when all ten are found does it cast the root to LinearLayout and call the private
 * constructor. Every field therefore points into that one tree, and none is ever null.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

public final class FragmentHousingSecurityHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TableLayout housingHelpTable;

    @NonNull
    public final TableRow housingSecurityHomeMenuFour;

    @NonNull
    public final TableRow housingSecurityHomeMenuOne;

    @NonNull
    public final TableRow housingSecurityHomeMenuThree;

    @NonNull
    public final TableRow housingSecurityHomeMenuTwo;

    @NonNull
    public final MyTextView housingSecurityHomeTitle;

    @NonNull
    public final ImageView iconArrowRight;

    @NonNull
    public final ImageView iconArrowRight1;

    @NonNull
    public final ImageView iconArrowRight2;

    @NonNull
    public final ImageView iconArrowRight3;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentHousingSecurityHomeBinding(@NonNull LinearLayout rootView,
            @NonNull TableLayout housingHelpTable, @NonNull TableRow housingSecurityHomeMenuFour,
            @NonNull TableRow housingSecurityHomeMenuOne, @NonNull TableRow housingSecurityHomeMenuThree,
            @NonNull TableRow housingSecurityHomeMenuTwo,
            @NonNull MyTextView housingSecurityHomeTitle, @NonNull ImageView iconArrowRight,
            @NonNull ImageView iconArrowRight1, @NonNull ImageView iconArrowRight2,
            @NonNull ImageView iconArrowRight3) {
        this.rootView = rootView;
        this.housingHelpTable = housingHelpTable;
        this.housingSecurityHomeMenuFour = housingSecurityHomeMenuFour;
        this.housingSecurityHomeMenuOne = housingSecurityHomeMenuOne;
        this.housingSecurityHomeMenuThree = housingSecurityHomeMenuThree;
        this.housingSecurityHomeMenuTwo = housingSecurityHomeMenuTwo;
        this.housingSecurityHomeTitle = housingSecurityHomeTitle;
        this.iconArrowRight = iconArrowRight;
        this.iconArrowRight1 = iconArrowRight1;
        this.iconArrowRight2 = iconArrowRight2;
        this.iconArrowRight3 = iconArrowRight3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHousingSecurityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is detached and the caller must add
        // it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHousingSecurityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at this call and done separately below. With attachToParent true,
        // parent must be non-null, or parent.addView throws before bind runs.
        View root = inflater.inflate(R.layout.fragment_housing_security_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHousingSecurityHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block, which skips all later lookups and the
        // constructor and goes straight to the throw below. The lookups run in alphabetical order
        // of their id names.
        missingId: {
            id = R.id.housing_help_table;
            TableLayout housingHelpTable = ViewBindings.findChildViewById(rootView, id);
            if (housingHelpTable == null) {
                break missingId;
            }

            id = R.id.housing_security_home_menu_four;
            TableRow housingSecurityHomeMenuFour = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityHomeMenuFour == null) {
                break missingId;
            }

            id = R.id.housing_security_home_menu_one;
            TableRow housingSecurityHomeMenuOne = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityHomeMenuOne == null) {
                break missingId;
            }

            id = R.id.housing_security_home_menu_three;
            TableRow housingSecurityHomeMenuThree = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityHomeMenuThree == null) {
                break missingId;
            }

            id = R.id.housing_security_home_menu_two;
            TableRow housingSecurityHomeMenuTwo = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityHomeMenuTwo == null) {
                break missingId;
            }

            id = R.id.housing_security_home_title;
            MyTextView housingSecurityHomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityHomeTitle == null) {
                break missingId;
            }

            id = R.id.icon_arrow_right;
            ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (iconArrowRight == null) {
                break missingId;
            }

            // Worked case: if icon_arrow_right1 is absent, the first six lookups succeed, the
            // block breaks here with id set to icon_arrow_right1, and icon_arrow_right2 and
            // icon_arrow_right3 are never searched. The message therefore names only this id, even
            // if those two are also absent.
            id = R.id.icon_arrow_right1;
            ImageView iconArrowRight1 = ViewBindings.findChildViewById(rootView, id);
            if (iconArrowRight1 == null) {
                break missingId;
            }

            id = R.id.icon_arrow_right2;
            ImageView iconArrowRight2 = ViewBindings.findChildViewById(rootView, id);
            if (iconArrowRight2 == null) {
                break missingId;
            }

            id = R.id.icon_arrow_right3;
            ImageView iconArrowRight3 = ViewBindings.findChildViewById(rootView, id);
            if (iconArrowRight3 == null) {
                break missingId;
            }

            // The root is cast only after all ten children are found. A root that is not a
            // LinearLayout therefore throws ClassCastException here rather than the missing-view
            // message.
            return new FragmentHousingSecurityHomeBinding((LinearLayout) rootView, housingHelpTable,
                    housingSecurityHomeMenuFour, housingSecurityHomeMenuOne, housingSecurityHomeMenuThree,
                    housingSecurityHomeMenuTwo, housingSecurityHomeTitle, iconArrowRight, iconArrowRight1,
                    iconArrowRight2, iconArrowRight3);
        }
        // Turns the id of the failed lookup into its resource name, so the exception identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
