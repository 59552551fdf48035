/*
 * Builds the housing contact screen. It inflates its layout, records the screen with AppConf,
 * wires a fixed-number call button, then fills a block with one call button and one label for each
 * housing contractor of the current housing. The agency and housing come from the AppConf
 * singleton and are read in initComponents during onCreateView, so the housing must be set before
 * the view is created. Every call goes through a CallBuilder that is built from the hosting
 * activity and shown at once. onStart sets the ContactActivity action bar title, so the fragment
 * must be hosted by a ContactActivity.
 */
package fr.dorrario.android.fragments.contacts;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.ContactActivity;
import fr.dorrario.android.components.CallBuilder;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.PhoneButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Agency;
import fr.dorrario.android.models.Contractor;
import fr.dorrario.android.models.Housing;

import java.util.Locale;

public class ContactHousingFragment extends Fragment
{
    /**
     * Inflated layout, set in onCreateView; initComponents finds every view through it, so it must
     * be assigned before initComponents runs.
     */
    private View root;

    /**
     * Static constructor for the ContactHousingFragment
     * @return ContactHousingFragment
     */
    public static final ContactHousingFragment newInstance() {
        final ContactHousingFragment fragment = new ContactHousingFragment();

        return fragment;
    }

    /**
     * Overrides the onCreateView of Fragment
     * @param inflater The LayoutInflater Android Objet
     * @param container The Container as a ViewGroup
     * @param savedInstanceState The Bundle of the instance state.
     * @return View of the Fragment ContactHousing.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_contact_housing, container, false);
        AppConf.getInstance().setScreen("/contacts/housing", "ContactHousing", getActivity().getApplicationContext());

        // Runs only after root is assigned, since every lookup in initComponents goes through
        // root.
        initComponents();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The cast throws ClassCastException if an activity other than ContactActivity hosts this
        // fragment.
        final ContactActivity activity = (ContactActivity)getActivity();
        activity.titleActionBar.setText(R.string.contact_problem_housing);
    }

    /**
     * Initialise graphic components
     */
    private void initComponents() {
        final Agency agency = AppConf.getInstance().getAgency();
        AppConf.getInstance().getSector();
        // currentHousing may be null; in that case only the contractor block is removed.
        final Housing currentHousing = AppConf.getInstance().getHousing();

        // The fixed button is wired before the housing check, so it still works when the
        // contractor block is removed.
        PhoneButton button = (PhoneButton)root.findViewById(R.id.contact_housing_block_two_indigo);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String phone = "01 02 03 04 05";
                final CallBuilder callBuilder = new CallBuilder(getActivity(), phone);
                callBuilder.show();
            }
        });

        agency.getCity().trim().toLowerCase(Locale.FRANCE);

        LinearLayout container = (LinearLayout)root.findViewById(R.id.contact_housing_container);
        LinearLayout blockOne = (LinearLayout)root.findViewById(R.id.contact_housing_block_one);
        // When there is no housing, no contractor list, or haveContractorHousing returns false,
        // the contractor block is removed from the container rather than hidden, and the early
        // return skips the loop.
        if (currentHousing == null || currentHousing.getContractors() == null || !currentHousing.haveContractorHousing()) {
            container.removeView(blockOne);
            return;
        }

        // For each contractor whose intervention zone, lowercased, equals "logement", a
        // PhoneButton and then a MyTextView are appended to blockOne, so the block alternates
        // button and label. For example, "Logement" matches, while "logements" is skipped.
        for (final Contractor contract : currentHousing.getContractors()) {
            if (!contract.getZoneIntervention().toLowerCase().equals("logement")) {
                continue;
            }
            button = new PhoneButton(getActivity());
            // dp values are converted to pixels with the screen density, and the int cast
            // truncates any fraction. At density 2.0, the 35dp height becomes 70px and the 10dp
            // top margin becomes 20px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()));
            params.setMargins(params.leftMargin, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), params.rightMargin, params.bottomMargin);
            button.setLayoutParams(params);
            button.setIcon(R.drawable.ic_action_call, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()));
            // A contractor whose lowercased name contains the special-cased substring gets the
            // fixed "Multiservices" label instead of its service name. The same test below swaps
            // its caption and makes its row taller.
            if (contract.getName().toLowerCase().contains("cgmi")) {
                button.setText("Multiservices");
            } else {
                button.setText(contract.getService());
            }
            button.setClickable(true);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // contract is final per iteration, so each listener dials its own contractor's
                    // number, not the last contractor's.
                    CallBuilder callBuilder = new CallBuilder(getActivity(), contract.getPhoneNumber());
                    callBuilder.show();
                }
            });

            MyTextView textView = new MyTextView(getActivity());
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
            // The caption gets a 1dp top and bottom margin and a 20dp height, which the
            // special-cased contractor raises to 40dp.
            params.setMargins(params.leftMargin, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), params.rightMargin, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
            if (contract.getName().toLowerCase().contains("cgmi")) {
                textView.setText(R.string.contact_housing_label_hors);
                params.height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            } else {
                textView.setText(contract.getName());
            }
            textView.setLayoutParams(params);
            // setTextSize(float) uses scaled-pixel units, so the size 13 follows the user's
            // font-size setting.
            textView.setTextSize(13);
            
            blockOne.addView(button);
            blockOne.addView(textView);
        }
    }
}
