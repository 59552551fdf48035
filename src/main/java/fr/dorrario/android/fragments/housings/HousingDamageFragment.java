/*
 * Shows a damage page inside a HousingActivity, using the same level-argument pattern as the
 * choice page. newInstance stores the level, onCreate restores it, and onCreateView inflates the
 * layout, reports the screen to AppConf and runs initComponents. The receive-request button is
 * wired for every level and passes the request to AuthenticateHandler under the key "sinistre".
 * Only level 11 sets the activity title and header image, loads one of two local HTML pages chosen
 * by the isTablet resource, and makes the phone button open a CallBuilder dialog.
 */
package fr.dorrario.android.fragments.housings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.HousingActivity;
import fr.dorrario.android.components.CallBuilder;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.components.PhoneButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;

public class HousingDamageFragment extends Fragment {

    /**
     * Shared by newInstance and onCreate to carry the level through the fragment arguments.
     */
    private static final String HOUSING_DAMAGE_KEY = "housing_damage_key";
    private int level;
    private View root;

    public static final HousingDamageFragment newInstance(int level) {
        HousingDamageFragment f = new HousingDamageFragment();
        Bundle bdl = new Bundle();
        bdl.putInt(HOUSING_DAMAGE_KEY, level);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments were set, level stays 0. In that case initComponents only wires the
        // receive-request button.
        if (getArguments() != null) {
            level = getArguments().getInt(HOUSING_DAMAGE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.root = inflater.inflate(R.layout.fragment_housing_damage, container, false);
        AppConf.getInstance().setScreen("/housing/damage", "HousingDamage", this.getActivity().getApplicationContext());
        initComponents();
        return root;
    }

    private void initComponents() {
        MyTextView pageTitle = (MyTextView) this.root.findViewById(R.id.housing_doc_title);
        WebView pageWeb = (WebView) this.root.findViewById(R.id.housing_doc_web);
        PhoneButton button = (PhoneButton) this.root.findViewById(R.id.housing_doc_phone);

        // The client is set before any loadUrl in the switch, so it is already attached when the
        // asset page loads.
        pageWeb.setWebViewClient(new MyWebViewClient(this.getActivity()));

        MyButton receiveRequest = (MyButton)this.root.findViewById(R.id.housing_insurance_receive);
        // Wired before the switch, so this listener is active whatever the level.
        receiveRequest.setOnClickListener(sendRequestClick);

        switch (level) {
            // damage level
            case 11:


                ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_insurance_title);
                Drawable df = getResources().getDrawable(R.drawable.nav_header_without_logo);
                ((HousingActivity) getActivity()).headerBackgroundImage.setImageDrawable(df);

                if (this.getContext().getResources().getBoolean(R.bool.isTablet)) {
                    pageWeb.loadUrl("file:///android_asset/housing_insurance_damage.html");
                }
                else {
                    pageWeb.loadUrl("file:///android_asset/housing_insurance_damage_tablet.html");
                }

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getActivity() is evaluated on each click, not when the listener is
                        // created, so the dialog uses the activity the fragment is attached to at
                        // that moment.
                        CallBuilder call = new CallBuilder(getActivity(),"01 02 03 04 05");
                        call.show();
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * Created as a field initializer when the fragment is constructed, before onCreateView runs;
     * getActivity() inside it is only called on click, once the fragment is attached.
     */
    private View.OnClickListener sendRequestClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            AuthenticateHandler.sendRequestReceive(getActivity(),"sinistre");
        }
    };
}
