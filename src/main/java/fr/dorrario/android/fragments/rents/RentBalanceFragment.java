/*
 * Shows the client's account balance, with its date and amount, plus a pay row and a join row that
 * forward taps to the hosting activity. The client's monthly-withdrawal flag decides which of two
 * layout sections is emptied. initComponents sets up the view once, and onResume rewrites the
 * amount and resets the shared RentActivity header each time the fragment comes back. With no
 * client loaded, only the join row is wired.
 */
package fr.dorrario.android.fragments.rents;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.RentActivity;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Client;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * A  {@link Fragment} subclass.
 */
public class RentBalanceFragment extends Fragment {

    private static final String RENT_BALANCE = "rent_balance";

    /**
     * Assigned in onAttach and used by both row click listeners.
     */
    private OnClickButtonsRentBalanceListener callback;
    private View root;

    public RentBalanceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment RentBalanceFragment.
     */

    public static final RentBalanceFragment newInstance() {
        return new RentBalanceFragment();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement OnClickButtonsRentBalanceListener, or ClassCastException is
        // thrown at attach time.
        this.callback = (OnClickButtonsRentBalanceListener) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_rent_balance, container, false);
        // Tracking
        AppConf.getInstance().setScreen("/rents/balance", "RentBalance", getActivity().getApplicationContext());
        // Init components
        this.initComponents();

        return this.root;
    }

    /**
     * The header is reset here because other screens in RentActivity change it, for example
     * ConfirmQuittanceFragment sets the title to its request type. The amount is also rewritten so
     * that a balance changed while away is shown again.
     */
    @Override
    public void onResume() {
        // SetText Action Bar
        ((RentActivity) getActivity()).titleActionBar.setText(R.string.rent_app_name);
        // SetText Background Image Drawable
        ((RentActivity) getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        // Logo visibility
        ((RentActivity) getActivity()).logoDorraRioImage.setVisibility(View.INVISIBLE);
        // Init amount value
        MyTextView soldAmount = root.findViewById(R.id.rent_balance_amount);
        // Up to two decimals with none forced: 1200.0 shows "1200", 1234.5 shows "1234.5", and
        // 1234.567 rounds to "1234.57".
        DecimalFormat df = new DecimalFormat("0.##");
        Client client = AppConf.getInstance().getClient();
        // With no client, the amount keeps whatever text it already had.
        if (client != null) {
            soldAmount.setText(df.format(client.getAccountBalance()) + " €");
        }

        super.onResume();
    }

    private void initComponents() {
        MyTextView soldDate = (MyTextView) root.findViewById(R.id.rent_balance_date);
        MyTextView soldAmount = (MyTextView) root.findViewById(R.id.rent_balance_amount);
        LinearLayout table0Parent = root.findViewById(R.id.rent_balance_table_0);
        TableLayout table1Parent = root.findViewById(R.id.rent_balance_table);
        TableLayout table2Parent = root.findViewById(R.id.rent_balance_table_2);
        TableLayout table = (TableLayout) root.findViewById(R.id.rent_balance_table);
        TableRow rowJoin = (TableRow) root.findViewById(R.id.rent_balance_row_join);
        TableRow rowPay = (TableRow) root.findViewById(R.id.rent_balance_row_pay);

        Client client = AppConf.getInstance().getClient();
        // Pattern for day/month/four-digit year, used for the balance date label.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        // Show the balance date and amount of the client
        if(client != null) {
            if(client != null && !client.getDateAccountBalance().equals("")) {
                // The label is followed by the formatted date and " : ", so the amount reads as
                // the balance at that date.
                soldDate.setText(getString(R.string.rent_balance_date) + " " + sdf.format(client.getDateAccountBalance()) + " : ");
            } else {
                // Without a date, only the plain label is shown.
                soldDate.setText(getString(R.string.rent_balance_date));
            }
            DecimalFormat df = new DecimalFormat("0.##");
            soldAmount.setText(df.format(client.getAccountBalance()) + " €");
            // Gestion montant fixe
            if (!client.getMonthlyWithdrawal()) {
                // When there is no monthly withdrawal, the rent_balance_table_0 section is
                // emptied. Otherwise the rent_balance_table section is emptied, so only one of the
                // two sections keeps its content.
                table0Parent.removeAllViews();
            } else {
                table.removeAllViews();
            }
            // Add click event to row
            rowPay.setOnClickListener(payBalanceClick);
            // The pay row is wired only inside the client check. Without a client, it has no
            // listeners.
            rowPay.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Blue while down, move or hover, dark gray for any other action. Returning
                    // false lets the click listener still run.
                    if(motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_HOVER_ENTER || motionEvent.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                        ((MyTextView)((TableRow)view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                    } else {
                        ((MyTextView)((TableRow)view).getChildAt(0)).setTextColor(Color.DKGRAY);
                    }
                    return false;
                }
            });
        }

        // Add click event to row
        rowJoin.setOnClickListener(balanceJoinClick);
        // Wired whether or not a client is loaded, unlike the pay row.
        rowJoin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_HOVER_ENTER || motionEvent.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                    ((MyTextView)((TableRow)view).getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
                } else {
                    ((MyTextView)((TableRow)view).getChildAt(0)).setTextColor(Color.DKGRAY);
                }
                return false;
            }
        });
    }


    /**
     * Button click listener
     */

    // Listener for balance join button
    private View.OnClickListener balanceJoinClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Leaves the join action to the activity.
            callback.OnClickButtonJoinRentBalance();
        }
    };

    // Listener for pay balance button
    private View.OnClickListener payBalanceClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Leaves the payment flow to the activity.
            callback.OnClickButtonPayBalance();
        }
    };


    /**
     *  Our interface to get data from the activity
     */
    public interface OnClickButtonsRentBalanceListener {
        /**
         * One method per row: join for rowJoin and pay for rowPay.
         */
        void OnClickButtonJoinRentBalance();
        void OnClickButtonPayBalance();
    }
}
