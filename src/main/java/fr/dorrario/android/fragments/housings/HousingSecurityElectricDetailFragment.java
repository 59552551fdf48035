/*
 * Shows one electrical-safety detail page chosen by an int passed through the arguments Bundle.
 * newInstance stores it, onCreate reads it into choice, and initComponents switches on it to set
 * the title and load a bundled HTML page into a web view that uses MyWebViewClient. Value 0 gives
 * the housing_security_electric_pro title and page, and 1 gives the housing_security_electric_con
 * ones, matching the codes HousingSecurityElectricFragment sends.
 */
package fr.dorrario.android.fragments.housings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AppConf;

public class HousingSecurityElectricDetailFragment extends Fragment {

    /**
     * Bundle key written by newInstance and read by onCreate; both must use this same constant.
     */
    private static final String SECURITY_ELECTRIC_DETAIL_LEVEL = "security_electric_detail_level";
    private View root;
    private int choice;

    public HousingSecurityElectricDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Newly created instance
     *
     * @return
     */
    public final static HousingSecurityElectricDetailFragment newInstance(int level) {
        HousingSecurityElectricDetailFragment fragment = new HousingSecurityElectricDetailFragment();
        Bundle args = new Bundle();
        // Stored in the arguments rather than a field because the framework recreates fragments
        // through the empty constructor and keeps only the arguments.
        args.putInt(SECURITY_ELECTRIC_DETAIL_LEVEL, level);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments, choice stays at its default of 0 and the first case is shown.
            choice = getArguments().getInt(SECURITY_ELECTRIC_DETAIL_LEVEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_housing_security_electric_detail, container, false);

        AppConf.getInstance().setScreen(
                "/housing/security/electric/detail",
                "HousingSecurityElectricDetail",
                getActivity().getApplicationContext());

        initComponents();

        return root;
    }

    private void initComponents() {
        MyTextView title = root.findViewById(R.id.housing_security_electric_detail_title);
        WebView webElectric = root.findViewById(R.id.housing_security_electric_detail_web);
        // The client is set before any loadUrl call, so the page load below goes through
        // MyWebViewClient.
        webElectric.setWebViewClient(new MyWebViewClient(getActivity()));

        // Each case picks a plain or a _tablet asset according to the isTablet boolean resource;
        // any value other than 0 or 1 matches no case, leaving the title text and the web view as
        // inflated.
        switch (choice) {
            case 0:
                title.setText(R.string.housing_security_electric_pro);
                // I check if it is tablet
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    // load default
                    webElectric.loadUrl("file:///android_asset/housing_security_bon_gestes.html");
                } else {
                    // tablet
                    webElectric.loadUrl("file:///android_asset/housing_security_bon_gestes_tablet.html");
                }
                break;

            case 1:
                title.setText(R.string.housing_security_electric_con);
                // I check if it is tablet
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    // load default
                    webElectric.loadUrl("file:///android_asset/housing_security_dont_do_it.html");
                } else {
                    // tablet
                    webElectric.loadUrl("file:///android_asset/housing_security_dont_do_it_tablet.html");
                }
                break;
        }

    }
}
