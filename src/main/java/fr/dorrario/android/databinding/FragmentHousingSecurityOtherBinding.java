/*
 * Gives typed access to the sixteen required children of the layout
 * R.layout.fragment_housing_security_other. These are three MyTextView, two LinearLayout, two
 * PhoneButton, four TableRow, one TableLayout and four ImageView. Each inflate method builds the
 * tree and hands the root to bind. bind looks up every child by id in alphabetical order of id
 * name and stops at the first absent one with a NullPointerException naming it. Otherwise it casts
 * the root to ScrollView and passes everything to the private constructor. The resulting binding's
 * fields all point into that single tree and are never null.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.PhoneButton;

public final class FragmentHousingSecurityOtherBinding implements ViewBinding {
    /**
     * The outer view of the tree, exposed only through getRoot; every public field below refers to
     * one of its descendants.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The fields are final and set once by the constructor, so a binding always refers to the tree
     * it was built from. A newly inflated layout needs a new binding.
     */
    @NonNull
    public final MyTextView housingSecurityElectricTitle;

    @NonNull
    public final LinearLayout housingSecurityOtherContainer;

    /**
     * The two PhoneButton fields are distinct views found under separate ids, number_one and
     * number_two.
     */
    @NonNull
    public final PhoneButton housingSecurityOtherNumberOne;

    @NonNull
    public final PhoneButton housingSecurityOtherNumberTwo;

    @NonNull
    public final LinearLayout housingSecurityOtherPhoneBlock;

    @NonNull
    public final MyTextView housingSecurityOtherPhoneContent;

    @NonNull
    public final MyTextView housingSecurityOtherPhoneOr;

    @NonNull
    public final TableRow housingSecurityOtherRowInform;

    @NonNull
    public final TableRow housingSecurityOtherRowKnow;

    @NonNull
    public final TableRow housingSecurityOtherRowReact;

    @NonNull
    public final TableRow housingSecurityOtherRowRisk;

    @NonNull
    public final TableLayout housingSecurityOtherTable;

    @NonNull
    public final ImageView iconArrowRight;

    @NonNull
    public final ImageView iconArrowRight2;

    @NonNull
    public final ImageView iconArrowRight3;

    @NonNull
    public final ImageView iconArrowRight4;

    /**
     * Private, so bind is the only caller, and it passes a view only after checking that it is
     * non-null.
     */
    private FragmentHousingSecurityOtherBinding(@NonNull ScrollView rootView,
            @NonNull MyTextView housingSecurityElectricTitle,
            @NonNull LinearLayout housingSecurityOtherContainer,
            @NonNull PhoneButton housingSecurityOtherNumberOne,
            @NonNull PhoneButton housingSecurityOtherNumberTwo,
            @NonNull LinearLayout housingSecurityOtherPhoneBlock,
            @NonNull MyTextView housingSecurityOtherPhoneContent,
            @NonNull MyTextView housingSecurityOtherPhoneOr,
            @NonNull TableRow housingSecurityOtherRowInform,
            @NonNull TableRow housingSecurityOtherRowKnow,
            @NonNull TableRow housingSecurityOtherRowReact,
            @NonNull TableRow housingSecurityOtherRowRisk,
            @NonNull TableLayout housingSecurityOtherTable, @NonNull ImageView iconArrowRight,
            @NonNull ImageView iconArrowRight2, @NonNull ImageView iconArrowRight3,
            @NonNull ImageView iconArrowRight4) {
        this.rootView = rootView;
        this.housingSecurityElectricTitle = housingSecurityElectricTitle;
        this.housingSecurityOtherContainer = housingSecurityOtherContainer;
        this.housingSecurityOtherNumberOne = housingSecurityOtherNumberOne;
        this.housingSecurityOtherNumberTwo = housingSecurityOtherNumberTwo;
        this.housingSecurityOtherPhoneBlock = housingSecurityOtherPhoneBlock;
        this.housingSecurityOtherPhoneContent = housingSecurityOtherPhoneContent;
        this.housingSecurityOtherPhoneOr = housingSecurityOtherPhoneOr;
        this.housingSecurityOtherRowInform = housingSecurityOtherRowInform;
        this.housingSecurityOtherRowKnow = housingSecurityOtherRowKnow;
        this.housingSecurityOtherRowReact = housingSecurityOtherRowReact;
        this.housingSecurityOtherRowRisk = housingSecurityOtherRowRisk;
        this.housingSecurityOtherTable = housingSecurityOtherTable;
        this.iconArrowRight = iconArrowRight;
        this.iconArrowRight2 = iconArrowRight2;
        this.iconArrowRight3 = iconArrowRight3;
        this.iconArrowRight4 = iconArrowRight4;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHousingSecurityOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated detached, and the caller is responsible for adding
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHousingSecurityOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so parent only shapes layout parameters. The explicit
        // addView below does the attaching, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_housing_security_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHousingSecurityOtherBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break from this labelled block skips the remaining lookups and the constructor and
        // falls through to the throw. Reaching the return means all sixteen lookups found a view.
        missingId: {
            // This is the first lookup because housing_security_electric_title sorts first among
            // the id names. If several views are absent, this order decides which single one the
            // exception reports.
            id = R.id.housing_security_electric_title;
            MyTextView housingSecurityElectricTitle = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityElectricTitle == null) {
                break missingId;
            }

            id = R.id.housing_security_other_container;
            LinearLayout housingSecurityOtherContainer = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherContainer == null) {
                break missingId;
            }

            id = R.id.housing_security_other_number_one;
            PhoneButton housingSecurityOtherNumberOne = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherNumberOne == null) {
                break missingId;
            }

            id = R.id.housing_security_other_number_two;
            PhoneButton housingSecurityOtherNumberTwo = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherNumberTwo == null) {
                break missingId;
            }

            id = R.id.housing_security_other_phone_block;
            LinearLayout housingSecurityOtherPhoneBlock = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherPhoneBlock == null) {
                break missingId;
            }

            id = R.id.housing_security_other_phone_content;
            MyTextView housingSecurityOtherPhoneContent = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherPhoneContent == null) {
                break missingId;
            }

            id = R.id.housing_security_other_phone_or;
            MyTextView housingSecurityOtherPhoneOr = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherPhoneOr == null) {
                break missingId;
            }

            // Worked case: if housing_security_other_row_inform and icon_arrow_right3 are both
            // absent, the first seven lookups succeed and the block breaks here. The message names
            // only row_inform, because icon_arrow_right3 is never searched.
            id = R.id.housing_security_other_row_inform;
            TableRow housingSecurityOtherRowInform = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherRowInform == null) {
                break missingId;
            }

            id = R.id.housing_security_other_row_know;
            TableRow housingSecurityOtherRowKnow = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherRowKnow == null) {
                break missingId;
            }

            id = R.id.housing_security_other_row_react;
            TableRow housingSecurityOtherRowReact = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherRowReact == null) {
                break missingId;
            }

            id = R.id.housing_security_other_row_risk;
            TableRow housingSecurityOtherRowRisk = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherRowRisk == null) {
                break missingId;
            }

            id = R.id.housing_security_other_table;
            TableLayout housingSecurityOtherTable = ViewBindings.findChildViewById(rootView, id);
            if (housingSecurityOtherTable == null) {
                break missingId;
            }

            id = R.id.icon_arrow_right;
            ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (iconArrowRight == null) {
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

            id = R.id.icon_arrow_right4;
            ImageView iconArrowRight4 = ViewBindings.findChildViewById(rootView, id);
            if (iconArrowRight4 == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root that is not a ScrollView
            // throws ClassCastException here rather than the missing-view message.
            return new FragmentHousingSecurityOtherBinding((ScrollView) rootView,
                    housingSecurityElectricTitle, housingSecurityOtherContainer,
                    housingSecurityOtherNumberOne, housingSecurityOtherNumberTwo,
                    housingSecurityOtherPhoneBlock, housingSecurityOtherPhoneContent,
                    housingSecurityOtherPhoneOr, housingSecurityOtherRowInform,
                    housingSecurityOtherRowKnow, housingSecurityOtherRowReact,
                    housingSecurityOtherRowRisk, housingSecurityOtherTable, iconArrowRight,
                    iconArrowRight2, iconArrowRight3, iconArrowRight4);
        }
        // id holds the last id assigned before the break, which is the absent one. getResourceName
        // gives its full name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
