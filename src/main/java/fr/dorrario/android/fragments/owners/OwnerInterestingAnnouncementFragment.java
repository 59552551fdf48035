/*
 * Shows a contact form for one announcement and sends the owner's answer to it. newInstance stores
 * the announcement as a Serializable in the argument bundle, and onCreate reads it back into ad.
 * The announcement must therefore be supplied through newInstance before the send button is used,
 * because the click handler reads its housing reference. On send, the handler reads the comment
 * field, the contact radio buttons and the day and hour check boxes. It joins the checked labels
 * into semicolon-terminated strings and passes everything to
 * AuthenticateHandler.respondToOfferAnnouncement with the host activity.
 */
package fr.dorrario.android.fragments.owners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.OwnerActivity;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyCheckBox;
import fr.dorrario.android.components.MyEditText;
import fr.dorrario.android.components.MyRadioButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.models.Announcement;

public class OwnerInterestingAnnouncementFragment extends Fragment {
    /**
     * The root view
     */
    private View root;
    /**
     * The fragment parameter
     */
    private static final String OWNER_INTERESTING_ANNOUNCEMENT_KEY = "owner_interesting_announcement_key";
    /**
     * The announcement
     */
    private Announcement ad;

    /**
     * Return a new instance of this fragment
     */
    public static final OwnerInterestingAnnouncementFragment newInstance(Announcement ann){
        // Keeping the announcement in the arguments bundle means it is restored with the fragment
        // after recreation, instead of being held only in a constructor field.
        OwnerInterestingAnnouncementFragment fragment = new OwnerInterestingAnnouncementFragment();

        Bundle args = new Bundle();
        args.putSerializable(OWNER_INTERESTING_ANNOUNCEMENT_KEY, ann);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments, ad keeps its default null.
            ad = (Announcement) getArguments().getSerializable(OWNER_INTERESTING_ANNOUNCEMENT_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_owner_interesting_announcement, container, false);

        // Records this screen in AppConf before the button is wired, each time the view is
        // created.
        AppConf.getInstance().setScreen("/owners/interesting/annoucement","OwnerInterestingAnnoucement", getActivity().getApplicationContext());
        initComponents();
        return root;
    }

    /**
     * Resets the header image and hides the logo when the fragment resumes. Unlike the home
     * screen, it leaves the action bar title as it is.
     */
    @Override
    public void onResume() {
        ((OwnerActivity) getActivity()).headerBackgroundImage.setImageDrawable(
                getResources().getDrawable(R.drawable.nav_header_without_logo)
        );
        ((OwnerActivity) getActivity()).logoDorraRioImage.setVisibility(View.INVISIBLE);
        super.onResume();
    }

    /**
     * Must run after root is inflated, since the button is looked up from root.
     */
    private void initComponents(){
        // Init button
        MyButton sendBtn = (MyButton) root.findViewById(R.id.owner_interesting_announcement_send);
        sendBtn.setOnClickListener(onClickSendButton);
    }

    private View.OnClickListener onClickSendButton = new View.OnClickListener() {
        // All widgets are looked up again from root at click time, so the values sent are the ones
        // showing when send is pressed.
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
            // An empty comment has already been replaced by a single space. The contact falls back
            // to the phone label whenever the mail radio is not checked, including when neither
            // radio is checked.
            String contact = contactByMail.isChecked() ? getString(R.string.by_mail) : getString(R.string.by_phone);
            // An empty days or hours string is sent as it is when nothing in that group is
            // checked.
            String days = "";
            String hours = "";

            // Get the chosen days and hours
            if (dayDontCare.isChecked()) {
                // The labels are appended in the fixed order of the boxes, not the order the user
                // clicked them. For example, Monday and Friday checked gives the Monday label,
                // ";", the Friday label and ";". "Don't care" can appear together with specific
                // days because nothing makes them exclusive.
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
            // Hours follow the same rule: each checked slot label is followed by ";", in box order
            // from "don't care" through the four time slots.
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

            // The four values are written to standard output before the request is sent.
            System.out.println(comments);
            System.out.println(contact);
            System.out.println(days);
            // The housing reference is converted with String.valueOf before being passed on with
            // the four strings.
            System.out.println(hours);

            // Make the request
            AuthenticateHandler.respondToOfferAnnouncement(
                    getActivity(),
                    String.valueOf(ad.getReferenceHousing()),
                    comments,
                    contact,
                    days,
                    hours
            );
        }
    };
}
