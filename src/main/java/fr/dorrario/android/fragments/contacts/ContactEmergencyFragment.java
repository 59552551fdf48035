/*
 * Builds the emergency-numbers screen from AppConf data. For each housing contractor it stacks a
 * group holding the name, the service and a call button. Then, for each entry of the "utiles" JSON
 * array, it adds a row of four call buttons that all show that entry's "label" and dial its
 * "numero". A JSON error on an entry is printed, and that entry's row is dropped.
 */
package fr.dorrario.android.fragments.contacts;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.CallBuilder;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.PhoneButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Contractor;
import fr.dorrario.android.models.Housing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactEmergencyFragment extends Fragment {

    private View root;

    public static final ContactEmergencyFragment newInstance(){
        return new ContactEmergencyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in the field and also passed directly to initComponents, which builds everything
        // from it.
        root = inflater.inflate(R.layout.fragment_contact_emergency, container, false);

        AppConf.getInstance().setScreen("/contacts/emergency", "ContactEmergency", getActivity().getApplicationContext());

        initComponents(root);

        return root;
    }

    /**
     * Expects AppConf to already hold the housing with its contractor list and the "utiles" array.
     */
    private void initComponents(View root) {
        Housing housing = AppConf.getInstance().getHousing();

        LinearLayout numberContractorsLayout = root.findViewById(R.id.numbersContractorsLayout);
        // Vertical so that each contractor group appears under the previous one.
        numberContractorsLayout.setOrientation(LinearLayout.VERTICAL);
        Integer count = 0;
        // One group per contractor, in list order.
        for (final Contractor contractor : housing.getContractors()) {
            try {
                /**
                 * Creation of the Contractor structure data :
                 * 1. Contractor name
                 * 2. Contractor service
                 * 3. Contractor phone number
                 */
                LinearLayout layout = new LinearLayout(getContext());
                layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                layout.setOrientation(LinearLayout.VERTICAL);
                // Both fonts are loaded inside the loop, once per contractor: the medium font for
                // the name and the regular font for the service.
                Typeface typefaceBold = ResourcesCompat.getFont(getContext(), R.font.ubuntu_medium);
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.ubuntu_regular);
                // Building of the contractor name data
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                MyTextView textView = new MyTextView(getContext());
                // These values are raw pixels, not dp, because setMargins and setHeight take
                // pixels: 0 left, 30 top, 20 right, 20 bottom, and a 40 px height. Only
                // setTextSize is in scaled units.
                params.setMargins(0, 30, 20, 20);
                textView.setText(contractor.getName());
                textView.setLayoutParams(params);
                textView.setHeight(40);
                textView.setTypeface(typefaceBold);
                textView.setTextSize(13);
                textView.setTextColor(getResources().getColor(R.color.ap_black));
                // Building of the contractor service data
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The service uses a plain TextView, while the name uses MyTextView.
                TextView text = new TextView(getContext());
                params2.setMargins(0, 5, 20, 20);
                text.setText(contractor.getService());
                text.setLayoutParams(params2);
                text.setHeight(40);
                text.setTextSize(11);
                text.setTypeface(typeface);
                text.setTextColor(getResources().getColor(R.color.ap_black));
                // Building of the contractor number data
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                PhoneButton button = new PhoneButton(getContext());
                params3.setMargins(0, 20, 20, 20);
                button.setLayoutParams(params3);
                // The button label is the phone number itself, and the click listener dials that
                // same number.
                button.setText(contractor.getPhoneNumber());
                button.setHeight(50);
                button.setIcon(R.drawable.ic_action_call, 50, 50);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // contractor is final per iteration, so each button dials its own
                        // contractor.
                        new CallBuilder(getActivity(), contractor.getPhoneNumber()).show();
                    }
                });

                layout.addView(textView);
                layout.addView(text);
                layout.addView(button);
                count++;

                // The group is added to the screen only after its three children are attached.
                numberContractorsLayout.addView(layout);

            } catch (Error error) {
                error.printStackTrace();
            }
        }

        JSONArray utiles = AppConf.getInstance().getUtiles();

        LinearLayout numberUtilLayout = root.findViewById(R.id.numberUtilsLayout);
        numberUtilLayout.setOrientation(LinearLayout.VERTICAL);
        for(int i = 0; i < utiles.length(); i++) {
            try {
                // getJSONObject throws if entry i is not an object; the catch below then skips
                // only this row. num is final so the click listeners can read it later.
                final JSONObject num = utiles.getJSONObject(i);
                LinearLayout l = new LinearLayout(getContext());
                l.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Four buttons per entry, each with the same label and number.
                for(int j = 0; j < 4; j++) {
                    PhoneButton button = new PhoneButton(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 10, 20, 20);
                    button.setLayoutParams(params);
                    // A missing "label" throws here, so the row l is never added and its
                    // already-built buttons are discarded.
                    button.setText(num.getString("label"));
                    button.setHeight(50);
                    // Ids run from 1 and never repeat across rows, for example i = 0 gives 1 to 4
                    // and i = 2, j = 3 gives 12.
                    button.setId(i*4+j+1);
                    button.setIcon(R.drawable.ic_action_call, 50, 50);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // "numero" is read at tap time; if it is missing, the exception is
                                // printed and no call is offered.
                                new CallBuilder(getActivity(), num.getString("numero")).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    l.addView(button);
                }
                // A row is reached only when all four buttons were built without a JSON error.
                numberUtilLayout.addView(l);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


}
