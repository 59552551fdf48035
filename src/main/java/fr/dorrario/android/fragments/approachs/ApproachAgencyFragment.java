/*
 * Shows a screen where the user picks a date and may type a comment, then sends both through
 * AuthenticateHandler.requestMove when the send button is tapped. onCreateView inflates the
 * layout, sets the title on the host ApproachActivity, records the screen with AppConf, and wires
 * the button. The click listener reads the views from root only at click time and formats the date
 * as year-month-day, with the month and day padded to two digits.
 */
package fr.dorrario.android.fragments.approachs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.ApproachActivity;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyEditText;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;

public class ApproachAgencyFragment extends Fragment {

    private static final String PREVENT_AGENCY = "prevent_agency";

    private int level;

    private View root;

    public ApproachAgencyFragment() {
    }

    public static final ApproachAgencyFragment newInstance() {
        ApproachAgencyFragment fragment = new ApproachAgencyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // root is kept because the click listener looks up the date picker and the comment field
        // through it.
        root =  inflater.inflate(R.layout.fragment_approach_agency, container, false);
        ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.wish_move);
        AppConf.getInstance().setScreen("/approaches/agency","ApproachAgency", getActivity().getApplicationContext());
        initComponents();
        return root;
    }

    private void initComponents() {
        MyButton send = (MyButton) root.findViewById(R.id.approach_agency_send);
        send.setOnClickListener(onClickSend);
    }

    private View.OnClickListener onClickSend = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            DatePicker mSelectedDateView = (DatePicker) root.findViewById(R.id.approach_agency_date);
            MyEditText comment = (MyEditText) root.findViewById(R.id.approach_agency_coms);

            // Pads the day to two digits, so day 5 becomes 05 while 17 stays 17.
            String day = String.valueOf(mSelectedDateView.getDayOfMonth()).length() == 1 ? "0"+String.valueOf(mSelectedDateView.getDayOfMonth()) : String.valueOf(mSelectedDateView.getDayOfMonth());
            // DatePicker counts months from 0, hence the +1. Month index 2 becomes 3 and then 03,
            // so day 5 of that month gives a date ending in -03-05.
            String month = String.valueOf(mSelectedDateView.getMonth()+1).length() == 1 ? "0"+String.valueOf(mSelectedDateView.getMonth()+1) : String.valueOf(mSelectedDateView.getMonth()+1);
            String date = mSelectedDateView.getYear() + "-" + month + "-" + day;
            String coms = comment.getText().toString().isEmpty() ? "" : comment.getText().toString();
            AuthenticateHandler.requestMove(getActivity(), date, coms);


        }
    };
}
