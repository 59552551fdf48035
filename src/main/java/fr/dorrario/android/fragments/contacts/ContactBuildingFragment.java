/*
 * Builds the building-contacts screen. It has two fixed call buttons, one with a literal number
 * and one with the sector's phone, and one call button plus a name label for each housing
 * contractor whose intervention zone is "immeuble". If there is no such contractor, that block is
 * removed. All data comes from the AppConf singleton while the view is built. The action bar title
 * is set on each start through a cast, so the host must be a ContactActivity.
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
import fr.dorrario.android.models.Contractor;
import fr.dorrario.android.models.Housing;

public class ContactBuildingFragment extends Fragment {

    private View root;

    public static final ContactBuildingFragment newInstance(){
        return new ContactBuildingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because initComponents finds its views through root, so root must be
        // assigned before that call.
        root = inflater.inflate(R.layout.fragment_contact_building, container, false);

        // Registers this screen's path and name with AppConf each time the view is created.
        AppConf.getInstance().setScreen("/contacts/building", "ContactBuilding", getActivity().getApplicationContext());

        initComponents();

        return root;
    }

    @Override
    public void onStart() {
        // The title is reached through a cast to ContactActivity, so this fragment can only be
        // hosted by that activity.
        super.onStart();

        ((ContactActivity)getActivity()).titleActionBar.setText(R.string.contact_problem_residence);
    }

    private void initComponents(){
        // Bouton d'appel vers un numéro fixe via CallBuilder
        PhoneButton contactBuildingPhoneButton1 = (PhoneButton) root.findViewById(R.id.contact_building_block_two_indigo);
        contactBuildingPhoneButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is a fixed string handed to CallBuilder unchanged.
                new CallBuilder(getActivity(),  "01 00 00 00 01").show();
            }
        });
        contactBuildingPhoneButton1.setTextsize(16f);

        // Bouton d'appel vers le numéro du secteur via CallBuilder
        PhoneButton contactBuildingPhoneButton2 = (PhoneButton) root.findViewById(R.id.contact_building_block_two_point);
        contactBuildingPhoneButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sector is read from AppConf at tap time, not when the button is built, so
                // the number dialled follows the sector current at that moment.
                new CallBuilder(getActivity(), AppConf.getInstance().getSector().getPhone()).show();
            }
        });
        contactBuildingPhoneButton2.setTextsize(16f);

        // Ajoute dynamiquement les services d'appel d'urgence de type "immeuble"
        LinearLayout contactBuildingBlock = (LinearLayout) root.findViewById(R.id.contact_building_container);
        LinearLayout contactBuildingiWhite = (LinearLayout) root.findViewById(R.id.contact_building_block_one);
        Housing housing = AppConf.getInstance().getHousing();
        // Si aucun contractuel n'est trouvé OU aucun de type "immeuble", on supprime l'ensemble de la zone des autres urgences
        if(housing == null || housing.getContractors() == null || !housing.haveContractorBuilding()){
            contactBuildingBlock.removeView(contactBuildingiWhite);
        }
        // Sinon on parcourt la liste des contractuels
        else{
            // Each matching contractor appends a button followed by its name, so the list order is
            // the order on screen. The loop variable is final so each click listener keeps its own
            // contractor.
            for(final Contractor contract : housing.getContractors()) {
                // Si de type "immeuble", on l'ajoute dynamiquement dans le container
                if(contract.getZoneIntervention().toLowerCase().equals("immeuble")){
                    // Bouton d'appel utilitaire CallBuilder
                    PhoneButton but = new PhoneButton(getActivity());
                    // The 35 dp height is converted to pixels for the device density and
                    // truncated, for example 35 dp at density 2.0 gives 70 px.
                    LinearLayout.LayoutParams butLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()));
                    // Only the top margin is set, to 15 dp; the other margins keep the values of
                    // the freshly built params.
                    butLP.setMargins(butLP.leftMargin, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()), butLP.rightMargin, butLP.bottomMargin);
                    but.setLayoutParams(butLP);
                    // The call icon is drawn at 35 dp by 35 dp, converted the same way as the
                    // button height.
                    but.setIcon(R.drawable.ic_action_call, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()));
                    but.setText(contract.getService());
                    but.setClickable(true);
                    but.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dials the phone number of the contractor captured by this listener,
                            // not the service text shown on the button.
                            new CallBuilder(getActivity(), contract.getPhoneNumber()).show();
                        }
                    });
                    // Nom du contractuel
                    MyTextView contractorName = new MyTextView(getActivity());
                    // The name label is 20 dp high, with 1 dp margins above and below, so it sits
                    // tight under its button.
                    LinearLayout.LayoutParams txtLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
                    txtLP.setMargins(txtLP.leftMargin, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), txtLP.rightMargin, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
                    contractorName.setLayoutParams(txtLP);
                    contractorName.setText(contract.getName());
                    contractorName.setTextSize(13);
                    // Ajoute les composants au LinearLayout
                    contactBuildingiWhite.addView(but);
                    contactBuildingiWhite.addView(contractorName);
                }
            }
        }
    }
}
