/*
 * Shows one of up to three maturity notices held by AppConf, selected by indexMaturity (0, 1 or
 * 2), as a title, a reference, a contract table, a wording table of amounts and the month,
 * historical and total credit/debit figures. onCreateView resets the index to 0 and calls
 * initComponents, which rebuilds the whole screen from the selected notice. The left and right
 * arrows change the index and call initComponents again, so every rebuild must first clear the
 * rows added the previous time. The mail button sends a request for the notice currently shown.
 */
package fr.dorrario.android.fragments.rents;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.models.Contract;
import fr.dorrario.android.models.MaturityNotice;
import fr.dorrario.android.models.Wording;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class RentLastMaturityNoticeFragment extends Fragment {

    /**
     * Inflated layout, kept so that initComponents can find its views again on each rebuild
     * triggered by the arrows.
     */
    private View root;
    /**
     * Which notice is shown: 0 reads getMaturityNotice, 1 getMaturityNotice1, any other value
     * getMaturityNotice2; the arrow handlers keep it between 0 and 2.
     */
    private Integer indexMaturity;

    public static final RentLastMaturityNoticeFragment newInstance() {
        return new RentLastMaturityNoticeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_rent_last_maturity_notice, container, false);

        // Reset on every view creation, so a recreated view always starts on the notice returned
        // by getMaturityNotice.
        indexMaturity = 0;

        // Registers this screen's path and name with AppConf, using the application context rather
        // than the activity.
        AppConf.getInstance().setScreen("/rents/last/maturity/notice", "RentLastMaturityNotice", getActivity().getApplicationContext());

        initComponents();

        return root;
    }

    /**
     * Rebuilds the entire screen for the current indexMaturity; called from onCreateView and from
     * both arrow handlers, so it must be safe to run repeatedly on the same views.
     */
    private void initComponents() {
        MaturityNotice maturityNotice = null;

        if (indexMaturity == 0) {
            maturityNotice = AppConf.getInstance().getMaturityNotice();
        } else if (indexMaturity == 1) {
            maturityNotice = AppConf.getInstance().getMaturityNotice1();
        } else {
            maturityNotice = AppConf.getInstance().getMaturityNotice2();
        }

        LinearLayout container = root.findViewById(R.id.container);
        LinearLayout errorContainer = root.findViewById(R.id.errorContainer);

        ImageButton arrowLeft = root.findViewById(R.id.button_left);
        ImageButton arrowRight = root.findViewById(R.id.button_right);
        RelativeLayout documentContainer = root.findViewById(R.id.document_container);

        MyTextView maturityNoticeTitle = root.findViewById(R.id.rent_maturity_notice_title);
        TableLayout tableContract = root.findViewById(R.id.rent_maturity_notice_table_contract);
        TableLayout tableWording = root.findViewById(R.id.rent_maturity_notice_table_wording);

        // Formats contract start dates as month-dash-year.
        SimpleDateFormat sdfFull = new SimpleDateFormat("MM-yyyy");
        // Parses the notice end date, which is expected as a "yyyy-MM" string; a string in another
        // shape throws ParseException.
        SimpleDateFormat sdfFullMinus = new SimpleDateFormat("yyyy-MM");
        // Renders the parsed end date as the full French month name followed by the year, for the
        // title and the button text.
        SimpleDateFormat sdfFullMaturity = new SimpleDateFormat("MMMM yyyy", new Locale("fr", "FR"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        MyButton receiveByMail = root.findViewById(R.id.rent_maturity_notice_receive_by_mail);
        // Sends a request for the notice at indexMaturity + 1 (see sendRequestClick).
        receiveByMail.setOnClickListener(sendRequestClick);

        // Keeps only the first child of each table and drops the rows from the previous rebuild;
        // without this, every arrow click would append another full set of rows.
        if (tableContract.getChildCount() > 1) {
            tableContract.removeViews(1, tableContract.getChildCount() - 1);
        }

        if (tableWording.getChildCount() > 1) {
            tableWording.removeViews(1, tableWording.getChildCount() - 1);
        }

        // The right arrow only moves past index 0 or 1 when the next notice exists, so at a
        // non-zero index the notice is non-null as long as AppConf has not changed meanwhile. If
        // the end date fails to parse, the button keeps the text from the previous rebuild.
        if (indexMaturity != 0) {
            try {
                receiveByMail.setText("Télécharger l'avis d'échéance de " + sdfFullMaturity.format(sdfFullMinus.parse(maturityNotice.getDateEnd())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        else
            receiveByMail.setText(getString(R.string.rent_maturity_notice_receive_by_mail));
        
        // Listeners are reattached on each rebuild; they read the field indexMaturity at click
        // time, not a captured copy.
        arrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is the lower bound; the click is ignored there even if the button is
                // enabled.
                if (indexMaturity == 0) {
                    return;
                }
                indexMaturity--;
                initComponents();
            }
        });

        // Arrow states by case: index 0 with notice1 present gives left off and right on; index 0
        // without notice1 disables both; index 1 without notice2 and index 2 give left on and
        // right off; index 1 with notice2 present enables both.
        if (indexMaturity == 0 && AppConf.getInstance().getMaturityNotice1() != null) {
            arrowLeft.setEnabled(false);
            arrowRight.setEnabled(true);
            arrowLeft.setAlpha(80);
        } else if (indexMaturity == 0 && AppConf.getInstance().getMaturityNotice1() == null) {
            arrowLeft.setEnabled(false);
            arrowLeft.setAlpha(80);
            arrowRight.setEnabled(false);
            arrowRight.setAlpha(80);
        } else if (indexMaturity == 1 && AppConf.getInstance().getMaturityNotice2() == null) {
            arrowLeft.setEnabled(true);
            arrowLeft.setAlpha(1000);
            arrowRight.setAlpha(80);
            arrowRight.setEnabled(false);
        } else if (indexMaturity == 2) {
            arrowLeft.setEnabled(true);
            arrowLeft.setAlpha(1000);
            arrowRight.setAlpha(80);
            arrowRight.setEnabled(false);
        } else {
            arrowRight.setAlpha(1000);
            arrowLeft.setAlpha(1000);
            arrowLeft.setEnabled(true);
            arrowRight.setEnabled(true);
        }

        arrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the enablement rules: the index only advances from 0 when notice1 exists
                // and from 1 when notice2 exists. At index 2 nothing here stops it; the rules
                // above disable the button there.
                if ((indexMaturity == 0 && AppConf.getInstance().getMaturityNotice1() == null) || (indexMaturity == 1 && AppConf.getInstance().getMaturityNotice2() == null)) {
                    return;
                }
                indexMaturity++;
                initComponents();
            }
        });

        // A missing notice hides the content and shows the error view instead; the rest of the
        // method is skipped.
        if (maturityNotice == null) {
            errorContainer.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
        } else {
            errorContainer.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        }

        if (maturityNotice != null) {

            MyTextView maturityNoticeReference = root.findViewById(R.id.rent_maturity_notice_reference);

            // Index 0 combines the string resource with " de " and the month; the other indexes
            // use a fixed uppercase prefix. A parse failure leaves the title from the previous
            // rebuild.
            try {
                if (indexMaturity == 0)
                    maturityNoticeTitle.setText(getString(R.string.rent_maturity_notice_title) + " de " + sdfFullMaturity.format(sdfFullMinus.parse(maturityNotice.getDateEnd())));
                else
                    maturityNoticeTitle.setText("AVIS D'ÉCHÉANCE DE " + sdfFullMaturity.format(sdfFullMinus.parse(maturityNotice.getDateEnd())));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The reference is printed after "Nº " as returned, so a null reference shows as
            // "null".
            maturityNoticeReference.setText("Nº " + maturityNotice.getReference());

            // One row per contract, with the housing type on the left and the start date on the
            // right.
            if (maturityNotice.getContracts() != null && maturityNotice.getContracts().size() > 0) {
                for (Contract contract : maturityNotice.getContracts()) {

                    TableRow row = new TableRow(getActivity());
                    TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    // Width 0 lets the weight decide the column widths; both cells get the same
                    // weight.
                    TableRow.LayoutParams lpLeft = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, -2);
                    TableRow.LayoutParams lpRight = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, -2);

                    // The position comes from indexOf, which returns the first equal element, so
                    // duplicate contracts share the same position for this test and for the
                    // striping below. Every row has a 1dp gap at its outer left and right, and
                    // only the last row also has a 1dp gap at the bottom.
                    if ((maturityNotice.getContracts().size() - 1) == (maturityNotice.getContracts().indexOf(contract))) {
                        lpLeft.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
                        lpRight.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
                    } else {
                        lpLeft.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), 0, 0, 0);
                        lpRight.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), 0);
                    }

                    row.setLayoutParams(lp);
                    // 40dp minimum row height, converted to pixels for the current screen density.
                    row.setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));

                    MyTextView contractDescription = new MyTextView(getActivity());
                    MyTextView contractDate = new MyTextView(getActivity());
                    contractDescription.setLayoutParams(lpLeft);
                    contractDescription.setGravity(Gravity.CENTER_VERTICAL);
                    // The left padding is 15dp converted to pixels, while the right padding of 10
                    // is in raw pixels.
                    contractDescription.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()), contractDescription.getPaddingTop(), 10, contractDescription.getPaddingBottom());
                    contractDescription.setTextSize(14);
                    contractDescription.setText(contract.getTypeHousing());

                    contractDate.setLayoutParams(lpRight);
                    contractDate.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    contractDate.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()), contractDate.getPaddingTop(), 15, contractDate.getPaddingBottom());
                    contractDate.setTextSize(14);
                    // SimpleDateFormat.format requires getDateStart to return a Date or a Number;
                    // any other type throws IllegalArgumentException.
                    contractDate.setText(sdfFull.format(contract.getDateStart()));

                    // Rows with an odd position (the 2nd, 4th, …) get the grey_white background
                    // and the others white, so the rows alternate; the text is black either way.
                    if (maturityNotice.getContracts().indexOf(contract) % 2 == 1) {
                        contractDescription.setBackgroundResource(R.color.grey_white);
                        contractDescription.setTextColor(Color.BLACK);
                        contractDate.setBackgroundResource(R.color.grey_white);
                        contractDate.setTextColor(Color.BLACK);
                    } else {
                        contractDescription.setBackgroundColor(Color.WHITE);
                        contractDescription.setTextColor(Color.BLACK);
                        contractDate.setBackgroundColor(Color.WHITE);
                        contractDate.setTextColor(Color.BLACK);
                    }

                    row.addView(contractDescription);
                    row.addView(contractDate);

                    tableContract.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            if (maturityNotice.getWordings() != null && maturityNotice.getWordings().size() > 0) {

                // At most two decimals, with trailing zeros dropped: 12.0 gives "12" and 3.456
                // rounds to "3.46".
                DecimalFormat df = new DecimalFormat("0.##");

                for (Wording wording : maturityNotice.getWordings()) {
                    TableRow row = new TableRow(getActivity());
                    TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);

                    row.setLayoutParams(lp);
                    row.setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));

                    // Width 0 with weights 0.8 and 0.2 gives the wording name 80% of the row and
                    // the amount 20%.
                    TableRow.LayoutParams lpLeft = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.8f);
                    TableRow.LayoutParams lpRight = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.2f);

                    // Uses the same last-row bottom margin and duplicate-position rule as the
                    // contract table.
                    if ((maturityNotice.getWordings().size() - 1) == (maturityNotice.getWordings().indexOf(wording))) {
                        lpLeft.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
                        lpRight.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
                    } else {
                        lpLeft.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), 0, 0, 0);
                        lpRight.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), 0);
                    }

                    MyTextView wordingName = new MyTextView(getActivity());
                    MyTextView wordingAmount = new MyTextView(getActivity());
                    wordingName.setLayoutParams(lpLeft);
                    wordingName.setGravity(Gravity.CENTER_VERTICAL);
                    wordingName.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()), wordingName.getPaddingTop(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), wordingName.getPaddingBottom());
                    wordingName.setTextSize(13);
                    wordingName.setText(wording.getName());

                    wordingAmount.setLayoutParams(lpRight);
                    wordingAmount.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    wordingAmount.setPadding(wordingAmount.getPaddingLeft(), wordingAmount.getPaddingTop(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), wordingAmount.getPaddingBottom());
                    wordingAmount.setTextSize(14);
                    // When the formatter uses a dot, it is swapped for a comma before the euro
                    // sign is added, so 3.456 is displayed as "3,46 €".
                    wordingAmount.setText((df.format(wording.getAmount())).replace(".", ",") + " €");

                    if (maturityNotice.getWordings().indexOf(wording) % 2 == 1) {
                        wordingName.setBackgroundResource(R.color.grey_white);
                        wordingName.setTextColor(Color.BLACK);
                        wordingAmount.setBackgroundResource(R.color.grey_white);
                        wordingAmount.setTextColor(Color.BLACK);
                    } else {
                        wordingName.setBackgroundColor(Color.WHITE);
                        wordingName.setTextColor(Color.BLACK);
                        wordingAmount.setBackgroundColor(Color.WHITE);
                        wordingAmount.setTextColor(Color.BLACK);
                    }

                    row.addView(wordingName);
                    row.addView(wordingAmount);
                    tableWording.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            MyTextView echeanceMois = root.findViewById(R.id.rent_maturity_notice_echeance_month);
            MyTextView echeanceMoisCredit = root.findViewById(R.id.rent_maturity_notice_echeance_credit);
            MyTextView echeanceMoisDebit = root.findViewById(R.id.rent_maturity_notice_echeance_debit);

            MyTextView historicCredit = root.findViewById(R.id.rent_maturity_notice_historical_credit);
            MyTextView historicDebit = root.findViewById(R.id.rent_maturity_notice_historical_debit);

            MyTextView dueCredit = root.findViewById(R.id.rent_maturity_notice_total_credit);
            MyTextView dueDebit = root.findViewById(R.id.rent_maturity_notice_total_debit);

            DecimalFormat df = new DecimalFormat("0.##");

            try {
                // Labels the month totals with "Échéance " followed by what BaseActivity.getMonth
                // returns for the parsed end date. A parse failure leaves the previous label.
                echeanceMois.setText("Échéance " + BaseActivity.getMonth(sdfFullMinus.parse(maturityNotice.getDateEnd())));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Each of the six totals uses the same "0.##" format, comma and " €" suffix; the
            // historical debit is read from getHistoricalFlow.
            echeanceMoisCredit.setText((df.format(maturityNotice.getTotalEcheanceMoisCredit())).replace(".", ",") + " €");
            echeanceMoisDebit.setText((df.format(maturityNotice.getTotalEcheanceMoisDebit())).replace(".", ",") + " €");

            historicCredit.setText((df.format(maturityNotice.getHistoricalCredit())).replace(".", ",") + " €");
            historicDebit.setText((df.format(maturityNotice.getHistoricalFlow())).replace(".", ",") + " €");

            dueCredit.setText((df.format(maturityNotice.getTotalDuEcheanceCredit())).replace(".", ",") + " €");
            dueDebit.setText((df.format(maturityNotice.getTotalDuEcheanceDebit())).replace(".", ",") + " €");

        }
    }


    /**
     * Field listener shared by all rebuilds; it reads indexMaturity when clicked.
     */
    private View.OnClickListener sendRequestClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The handler receives a 1-based position: indexes 0, 1 and 2 are sent as 1, 2 and 3.
            AuthenticateHandler.SendRequestMaturityNotice(getActivity(), indexMaturity + 1);
        }
    };
}
