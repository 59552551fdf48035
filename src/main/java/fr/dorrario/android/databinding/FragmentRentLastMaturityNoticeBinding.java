/*
 * Binds Java fields to the views of the fragment_rent_last_maturity_notice layout, so callers
 * reach them without repeated lookups. Callers either pass an already inflated root to bind, or
 * call an inflate overload, which inflates the layout, optionally adds it to a parent, and then
 * delegates to bind. bind resolves each required view by ID in a fixed order and passes them all
 * to the private constructor, so an instance exists only when every view was found. A missing view
 * ends binding with a NullPointerException naming that view's resource. The resulting object holds
 * only final references and has no mutable state.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;

/**
 * Implements ViewBinding so code that only knows that interface can still obtain the layout's root
 * through getRoot. The public fields are set once in the constructor and never reassigned, so they
 * stay tied to the view tree that was bound.
 */
public final class FragmentRentLastMaturityNoticeBinding implements ViewBinding {
    /**
     * Kept private and typed as ScrollView because bind casts the inflated root to ScrollView;
     * callers reach it through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each view field is filled from the matching R.id lookup in bind. They can be marked NonNull
     * because bind throws rather than construct an instance with a missing view.
     */
    @NonNull
    public final ImageButton buttonLeft;

    @NonNull
    public final ImageButton buttonRight;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout documentContainer;

    /**
     * Not looked up as a child: bind assigns the root itself here, so this field and getRoot
     * return the same object.
     */
    @NonNull
    public final ScrollView documentScrollview;

    @NonNull
    public final LinearLayout errorContainer;

    @NonNull
    public final MyTextView rentMaturityNoticeBalanceHistorical;

    @NonNull
    public final MyTextView rentMaturityNoticeEcheanceCredit;

    @NonNull
    public final MyTextView rentMaturityNoticeEcheanceDebit;

    @NonNull
    public final MyTextView rentMaturityNoticeEcheanceMonth;

    @NonNull
    public final MyTextView rentMaturityNoticeEcheanceTotal;

    @NonNull
    public final MyTextView rentMaturityNoticeHistoricalCredit;

    @NonNull
    public final MyTextView rentMaturityNoticeHistoricalDebit;

    @NonNull
    public final MyTextView rentMaturityNoticeLabelBalance;

    @NonNull
    public final MyTextView rentMaturityNoticeLabelBien;

    @NonNull
    public final MyTextView rentMaturityNoticeLabelCredit;

    @NonNull
    public final MyTextView rentMaturityNoticeLabelDateEntry;

    @NonNull
    public final MyTextView rentMaturityNoticeLabelDebit;

    @NonNull
    public final MyTextView rentMaturityNoticeLabelEuro;

    @NonNull
    public final MyTextView rentMaturityNoticeLabelWording;

    @NonNull
    public final MyButton rentMaturityNoticeReceiveByMail;

    @NonNull
    public final MyTextView rentMaturityNoticeReference;

    @NonNull
    public final TableLayout rentMaturityNoticeTableBalance;

    @NonNull
    public final MyTextView rentMaturityNoticeTableBalanceLabel;

    @NonNull
    public final TableLayout rentMaturityNoticeTableContract;

    @NonNull
    public final TableLayout rentMaturityNoticeTableWording;

    @NonNull
    public final MyTextView rentMaturityNoticeTitle;

    @NonNull
    public final MyTextView rentMaturityNoticeTotalCredit;

    @NonNull
    public final MyTextView rentMaturityNoticeTotalDebit;

    /**
     * Private, so instances come only from bind, which passes a view for every parameter after
     * checking it is non-null. Arguments must follow this parameter order exactly: most parameters
     * share the type MyTextView, so a swap would still compile but bind the wrong views.
     */
    private FragmentRentLastMaturityNoticeBinding(@NonNull ScrollView rootView,
            @NonNull ImageButton buttonLeft, @NonNull ImageButton buttonRight,
            @NonNull LinearLayout container, @NonNull RelativeLayout documentContainer,
            @NonNull ScrollView documentScrollview, @NonNull LinearLayout errorContainer,
            @NonNull MyTextView rentMaturityNoticeBalanceHistorical,
            @NonNull MyTextView rentMaturityNoticeEcheanceCredit,
            @NonNull MyTextView rentMaturityNoticeEcheanceDebit,
            @NonNull MyTextView rentMaturityNoticeEcheanceMonth,
            @NonNull MyTextView rentMaturityNoticeEcheanceTotal,
            @NonNull MyTextView rentMaturityNoticeHistoricalCredit,
            @NonNull MyTextView rentMaturityNoticeHistoricalDebit,
            @NonNull MyTextView rentMaturityNoticeLabelBalance,
            @NonNull MyTextView rentMaturityNoticeLabelBien,
            @NonNull MyTextView rentMaturityNoticeLabelCredit,
            @NonNull MyTextView rentMaturityNoticeLabelDateEntry,
            @NonNull MyTextView rentMaturityNoticeLabelDebit,
            @NonNull MyTextView rentMaturityNoticeLabelEuro,
            @NonNull MyTextView rentMaturityNoticeLabelWording,
            @NonNull MyButton rentMaturityNoticeReceiveByMail,
            @NonNull MyTextView rentMaturityNoticeReference,
            @NonNull TableLayout rentMaturityNoticeTableBalance,
            @NonNull MyTextView rentMaturityNoticeTableBalanceLabel,
            @NonNull TableLayout rentMaturityNoticeTableContract,
            @NonNull TableLayout rentMaturityNoticeTableWording,
            @NonNull MyTextView rentMaturityNoticeTitle,
            @NonNull MyTextView rentMaturityNoticeTotalCredit,
            @NonNull MyTextView rentMaturityNoticeTotalDebit) {
        this.rootView = rootView;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.container = container;
        this.documentContainer = documentContainer;
        this.documentScrollview = documentScrollview;
        this.errorContainer = errorContainer;
        this.rentMaturityNoticeBalanceHistorical = rentMaturityNoticeBalanceHistorical;
        this.rentMaturityNoticeEcheanceCredit = rentMaturityNoticeEcheanceCredit;
        this.rentMaturityNoticeEcheanceDebit = rentMaturityNoticeEcheanceDebit;
        this.rentMaturityNoticeEcheanceMonth = rentMaturityNoticeEcheanceMonth;
        this.rentMaturityNoticeEcheanceTotal = rentMaturityNoticeEcheanceTotal;
        this.rentMaturityNoticeHistoricalCredit = rentMaturityNoticeHistoricalCredit;
        this.rentMaturityNoticeHistoricalDebit = rentMaturityNoticeHistoricalDebit;
        this.rentMaturityNoticeLabelBalance = rentMaturityNoticeLabelBalance;
        this.rentMaturityNoticeLabelBien = rentMaturityNoticeLabelBien;
        this.rentMaturityNoticeLabelCredit = rentMaturityNoticeLabelCredit;
        this.rentMaturityNoticeLabelDateEntry = rentMaturityNoticeLabelDateEntry;
        this.rentMaturityNoticeLabelDebit = rentMaturityNoticeLabelDebit;
        this.rentMaturityNoticeLabelEuro = rentMaturityNoticeLabelEuro;
        this.rentMaturityNoticeLabelWording = rentMaturityNoticeLabelWording;
        this.rentMaturityNoticeReceiveByMail = rentMaturityNoticeReceiveByMail;
        this.rentMaturityNoticeReference = rentMaturityNoticeReference;
        this.rentMaturityNoticeTableBalance = rentMaturityNoticeTableBalance;
        this.rentMaturityNoticeTableBalanceLabel = rentMaturityNoticeTableBalanceLabel;
        this.rentMaturityNoticeTableContract = rentMaturityNoticeTableContract;
        this.rentMaturityNoticeTableWording = rentMaturityNoticeTableWording;
        this.rentMaturityNoticeTitle = rentMaturityNoticeTitle;
        this.rentMaturityNoticeTotalCredit = rentMaturityNoticeTotalCredit;
        this.rentMaturityNoticeTotalDebit = rentMaturityNoticeTotalDebit;
    }

    /**
     * Returns the ScrollView given to the constructor. The narrower return type than ViewBinding's
     * View spares callers a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the layout is inflated without layout params from a parent and is
     * not attached, so the caller must add the returned root to a hierarchy.
     */
    @NonNull
    public static FragmentRentLastMaturityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is then called on it
     * directly; a null parent is accepted only with false.
     */
    @NonNull
    public static FragmentRentLastMaturityNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so inflate returns the layout's own root rather than
        // the parent. The parent, if any, is used only to build layout params for that root.
        View root = inflater.inflate(R.layout.fragment_rent_last_maturity_notice, parent, false);
        // Attaching happens before bind, so if bind then throws for a missing view, the root has
        // already been added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attached and detached roots go through the same bind, so both paths yield identical
        // bindings.
        return bind(root);
    }

    /**
     * Accepts a root from any source, such as a view inflated elsewhere. The root must be a
     * ScrollView: a root of another type fails with ClassCastException once the first four lookups
     * succeed, since it is cast for documentScrollview.
     */
    @NonNull
    public static FragmentRentLastMaturityNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // Each step sets id before its lookup, so a break leaves the failing ID in id. The checks
        // run in a fixed order, so only the first missing view is reported: with button_left
        // present and button_right absent, the message names button_right and the later views are
        // never looked up.
        missingId: {
            id = R.id.button_left;
            // findChildViewById searches only the root's children and their descendants, so the
            // root itself is never matched. It returns null when none of them carries the ID,
            // which triggers the break.
            ImageButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonLeft == null) {
                break missingId;
            }

            id = R.id.button_right;
            ImageButton buttonRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonRight == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.document_container;
            RelativeLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
            if (documentContainer == null) {
                break missingId;
            }

            // Taken from the root by cast instead of a child lookup, which makes it the same
            // object as the binding's root.
            ScrollView documentScrollview = (ScrollView) rootView;

            // This ID is spelled in camel case, unlike its neighbours, so the layout must declare
            // it with exactly that spelling for the lookup to succeed.
            id = R.id.errorContainer;
            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            // findChildViewById returns the found view cast to the type of the variable it is
            // assigned to. A view of another class that carries a matching ID therefore fails with
            // ClassCastException instead of reaching the null check.
            id = R.id.rent_maturity_notice_balance_historical;
            MyTextView rentMaturityNoticeBalanceHistorical = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeBalanceHistorical == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_echeance_credit;
            MyTextView rentMaturityNoticeEcheanceCredit = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeEcheanceCredit == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_echeance_debit;
            MyTextView rentMaturityNoticeEcheanceDebit = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeEcheanceDebit == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_echeance_month;
            MyTextView rentMaturityNoticeEcheanceMonth = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeEcheanceMonth == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_echeance_total;
            MyTextView rentMaturityNoticeEcheanceTotal = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeEcheanceTotal == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_historical_credit;
            MyTextView rentMaturityNoticeHistoricalCredit = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeHistoricalCredit == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_historical_debit;
            MyTextView rentMaturityNoticeHistoricalDebit = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeHistoricalDebit == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_label_balance;
            MyTextView rentMaturityNoticeLabelBalance = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeLabelBalance == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_label_bien;
            MyTextView rentMaturityNoticeLabelBien = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeLabelBien == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_label_credit;
            MyTextView rentMaturityNoticeLabelCredit = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeLabelCredit == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_label_date_entry;
            MyTextView rentMaturityNoticeLabelDateEntry = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeLabelDateEntry == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_label_debit;
            MyTextView rentMaturityNoticeLabelDebit = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeLabelDebit == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_label_euro;
            MyTextView rentMaturityNoticeLabelEuro = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeLabelEuro == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_label_wording;
            MyTextView rentMaturityNoticeLabelWording = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeLabelWording == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_receive_by_mail;
            MyButton rentMaturityNoticeReceiveByMail = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeReceiveByMail == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_reference;
            MyTextView rentMaturityNoticeReference = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeReference == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_table_balance;
            TableLayout rentMaturityNoticeTableBalance = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeTableBalance == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_table_balance_label;
            MyTextView rentMaturityNoticeTableBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeTableBalanceLabel == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_table_contract;
            TableLayout rentMaturityNoticeTableContract = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeTableContract == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_table_wording;
            TableLayout rentMaturityNoticeTableWording = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeTableWording == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_title;
            MyTextView rentMaturityNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeTitle == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_total_credit;
            MyTextView rentMaturityNoticeTotalCredit = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeTotalCredit == null) {
                break missingId;
            }

            id = R.id.rent_maturity_notice_total_debit;
            MyTextView rentMaturityNoticeTotalDebit = ViewBindings.findChildViewById(rootView, id);
            if (rentMaturityNoticeTotalDebit == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root is cast to ScrollView again
            // for the private root field, and the arguments follow the constructor's parameter
            // order.
            return new FragmentRentLastMaturityNoticeBinding((ScrollView) rootView, buttonLeft,
                    buttonRight, container, documentContainer, documentScrollview, errorContainer,
                    rentMaturityNoticeBalanceHistorical, rentMaturityNoticeEcheanceCredit,
                    rentMaturityNoticeEcheanceDebit, rentMaturityNoticeEcheanceMonth,
                    rentMaturityNoticeEcheanceTotal, rentMaturityNoticeHistoricalCredit,
                    rentMaturityNoticeHistoricalDebit, rentMaturityNoticeLabelBalance,
                    rentMaturityNoticeLabelBien, rentMaturityNoticeLabelCredit,
                    rentMaturityNoticeLabelDateEntry, rentMaturityNoticeLabelDebit,
                    rentMaturityNoticeLabelEuro, rentMaturityNoticeLabelWording,
                    rentMaturityNoticeReceiveByMail, rentMaturityNoticeReference,
                    rentMaturityNoticeTableBalance, rentMaturityNoticeTableBalanceLabel,
                    rentMaturityNoticeTableContract, rentMaturityNoticeTableWording,
                    rentMaturityNoticeTitle, rentMaturityNoticeTotalCredit,
                    rentMaturityNoticeTotalDebit);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:type/entry name, which is readable in a crash report where the raw integer is
        // not. It throws Resources.NotFoundException if the resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and of both inflate overloads
        // never receive a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
