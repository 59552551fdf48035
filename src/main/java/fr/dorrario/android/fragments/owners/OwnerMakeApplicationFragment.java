/*
 * Collects an owner's housing application using the same form layout and view ids as the
 * announcement-response screen. The int choice passed to newInstance is stored in the arguments
 * and read in onCreate. On send, the click handler builds the same comment, contact, days and
 * hours strings. It then chooses the request from choice: 11 sends sendBuyHousing with true, 12
 * sends it with false, and any other value shows a toast and sends nothing. This screen does not
 * change the activity header on resume.
 */
package fr.dorrario.android.fragments.owners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyCheckBox;
import fr.dorrario.android.components.MyEditText;
import fr.dorrario.android.components.MyRadioButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;

/**
 * The only state is the inflated root and the choice code, which decides the request on send.
 */
public class OwnerMakeApplicationFragment extends Fragment {
    /**
     * The root view
     */
    private View root;
    /**
     * The fragment parameter
     */
    private static final String OWNER_MAKE_APPLICATION_KEY = "owner_make_application_key";
    /**
     * The buying choice
     */
    private int choice;

    /**
     * Return a new instance of this fragment
     */
    public static final OwnerMakeApplicationFragment newInstance(int choice){
        OwnerMakeApplicationFragment fragment = new OwnerMakeApplicationFragment();

        Bundle args = new Bundle();
        // The choice goes through the arguments bundle so that it survives fragment recreation.
        args.putInt(OWNER_MAKE_APPLICATION_KEY, choice);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // When there are no arguments, choice stays 0, which later hits the default branch and
            // only shows the toast.
            choice = getArguments().getInt(OWNER_MAKE_APPLICATION_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_owner_interesting_announcement, container, false);

        // The screen is recorded in AppConf before the send button is wired.
        AppConf.getInstance().setScreen("/owners/make/application","OwnerMakeApplication", getActivity().getApplicationContext());
        // initialize uses root, so it must run after the inflation above.
        initialize();

        return root;
    }

    private void initialize(){
        // Init button
        MyButton sendBtn = (MyButton) root.findViewById(R.id.owner_interesting_announcement_send);
        sendBtn.setOnClickListener(onClickSendButton);
    }

    private View.OnClickListener onClickSendButton = new View.OnClickListener() {
        // The widgets are read at click time; their ids come from the shared announcement layout
        // inflated in onCreateView.
        @Override
        public void onClick(View v) {
            // Get the comment
            MyEditText comText = (MyEditText) root.findViewById(R.id.owner_interesting_announcement_coms);

            // Get the radio buttons for contact choice
            MyRadioButton contactByMail = (MyRadioButton) root.findViewById(R.id.owner_interesting_announcement_by_mail);
            MyRadioButton contactByPhone = (MyRadioButton) root.findViewById(R.id.owner_interesting_announcement_by_phone);

            // Get the check boxes for day choices
            MyCheckBox dayDontCare = (MyCheckBox) root.findViewById(R.id.owner_interesting_announcement_day_dont_care);
            MyCheckBox dayMonday = (MyCheckBox) root.findViewById(R.id.owner_interesting_announcement_monday);
            MyCheckBox dayTuesday = (MyCheckBox) root.findViewById(R.id.owner_interesting_announcement_tuesday);
            MyCheckBox dayWednesday = (MyCheckBox) root.findViewById(R.id.owner_interesting_announcement_wednesday);
            MyCheckBox dayThursday = (MyCheckBox) root.findViewById(R.id.owner_interesting_announcement_thursday);
            MyCheckBox dayFriday = (MyCheckBox) root.findViewById(R.id.owner_interesting_announcement_friday);

            // Get the check boxes for hour choices
            MyCheckBox timeDontCare = (MyCheckBox) root.findViewById(R.id.owner_interesting_announcement_time_dont_care);
            MyCheckBox timeMorningOne = (MyCheckBox) root.findViewById(R.id.owner_interesting_announcement_morning_one);
            MyCheckBox timeMorningTwo = (MyCheckBox) root.findViewById(R.id.owner_interesting_announcement_morning_two);
            MyCheckBox timeAfternoonOne = (MyCheckBox) root.findViewById(R.id.owner_interesting_announcement_afternoon_one);
            MyCheckBox timeAfternoonTwo = (MyCheckBox) root.findViewById(R.id.owner_interesting_announcement_afternoon_two);

            // Init the params
            String comments = (comText.getText().toString().isEmpty() || comText.getText().toString() == null) ? " " : comText.getText().toString();
            // The contact falls back to the phone label whenever the mail radio is not checked.
            String contact = contactByMail.isChecked() ? getString(R.string.by_mail) : getString(R.string.by_phone);
            String days = "";
            String hours = "";

            // Get the chosen days and hours
            if (dayDontCare.isChecked()) {
                // Each checked day adds its label plus ";" in box order. For example, "don't care"
                // and Tuesday checked gives the don't-care label, ";", the Tuesday label and ";".
                // With nothing checked, days stays empty.
                days += getString(R.string.dont_care) + ";";
            }
            if (dayMonday.isChecked()) {
                days += getString(R.string.monday) + ";";
            }
            if (dayTuesday.isChecked()) {
                days += getString(R.string.tuesday) + ";";
            }
            if (dayWednesday.isChecked()) {
                days += getString(R.string.wenesday) + ";";
            }
            if (dayThursday.isChecked()) {
                days += getString(R.string.thursday) + ";";
            }
            if (dayFriday.isChecked()) {
                days += getString(R.string.friday) + ";";
            }
            // Hours are built the same way from the five time check boxes.
            if (timeDontCare.isChecked()) {
                hours += getString(R.string.dont_care) + ";";
            }
            if (timeMorningOne.isChecked()) {
                hours += getString(R.string.time_one) + ";";
            }
            if (timeMorningTwo.isChecked()) {
                hours += getString(R.string.time_two) + ";";
            }
            if (timeAfternoonOne.isChecked()) {
                hours += getString(R.string.time_three) + ";";
            }
            if (timeAfternoonTwo.isChecked()) {
                hours += getString(R.string.time_four) + ";";
            }

            // Make the request
            switch (choice) {
                // Code 11 sends the request with true as the second argument.
                case 11:
                    AuthenticateHandler.sendBuyHousing(
                            getActivity(),
                            true,
                            comments,
                            contact,
                            days,
                            hours
                    );
                    break;
                // Code 12 sends the same request with false.
                case 12:
                    AuthenticateHandler.sendBuyHousing(
                            getActivity(),
                            false,
                            comments,
                            contact,
                            days,
                            hours
                    );
                    break;
                // Any other code, including the default 0, shows a short error toast and makes no
                // request.
                default:
                    Toast.makeText(getActivity(), "Impossible d'envoyer votre requ\u00eate", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
