/*
 * Shows one security detail page picked by an int level from the arguments Bundle: newInstance
 * stores it, onCreate reads it, and initComponents switches on it. The switch sets the action bar
 * title, the page title and a bundled HTML page in a web view that uses MyWebViewClient. The tens
 * digit picks the action bar title (3x the fire string, 4x the gas leak string, 5x the co string),
 * and the units digit picks the row title and page. Before the switch, the header background is
 * swapped and the logo hidden for every level.
 */
package fr.dorrario.android.fragments.housings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.HousingActivity;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AppConf;

public class HousingSecurityOtherDetailFragment extends Fragment {

    /**
     * Bundle key written by newInstance and read by onCreate; both sides must use this same
     * constant.
     */
    private static final String HOUSING_SECURITY_OTHER_DETAIL_KEY = "housing_security_other_key";
    private View root;
    /**
     * Level code read from the arguments; it stays 0 until onCreate finds arguments.
     */
    private int level;

    public HousingSecurityOtherDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Newly created instance
     *
     * @param level
     * @return
     */
    public final static HousingSecurityOtherDetailFragment newInstance(int level) {
        // Builds the fragment with its level stored in the arguments rather than in a field.
        HousingSecurityOtherDetailFragment fragment = new HousingSecurityOtherDetailFragment();
        Bundle args = new Bundle();
        args.putInt(HOUSING_SECURITY_OTHER_DETAIL_KEY, level);
        // The framework keeps the arguments when it recreates the fragment through the empty
        // constructor, so level survives recreation.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, level stays 0, which matches no case below.
            level = getArguments().getInt(HOUSING_SECURITY_OTHER_DETAIL_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_housing_security_other_detail, container, false);

        // Reported on every view creation, so returning from the back stack reports this screen
        // again.
        AppConf.getInstance().setScreen(
                "/housing/security/other/detail",
                "HousingSecurityOtherDetail",
                getActivity().getApplicationContext());

        // Must run after root is inflated, since initComponents looks up the title and web view
        // inside it.
        initComponents();

        return root;
    }

    /**
     * Runs from onCreateView, so the HousingActivity header changes happen each time this view is
     * built; the host must be a HousingActivity or the casts fail.
     */
    private void initComponents() {
        ((HousingActivity) getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        ((HousingActivity) getActivity()).logoDorraRioImage.setVisibility(View.INVISIBLE);

        MyTextView title = root.findViewById(R.id.housing_security_other_detail_title);
        WebView webViewFire = root.findViewById(R.id.housing_security_other_detail_web);
        // The client is installed before the switch, so every page load below goes through
        // MyWebViewClient.
        webViewFire.setWebViewClient(new MyWebViewClient(getActivity()));

        // Handled levels are 31 to 34, 41 to 43 and 51 to 53; any other value, such as 30, leaves
        // the title and web view as inflated, though the header change above has already run.
        switch (level) {
            // Fire group: levels 31 to 34 use row titles one to four in order, each with its own
            // react, inform, risk or know page.
            case 31:
                ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_security_fire);
                ((HousingActivity) getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
                ((HousingActivity) getActivity()).logoDorraRioImage.setVisibility(View.INVISIBLE);
                // Each case loads either the plain or the _tablet asset, chosen by the isTablet
                // boolean resource of the current configuration.
                title.setText(R.string.housing_security_other_row_one);
                // I check if it is tablet
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    // load default
                    webViewFire.loadUrl("file:///android_asset/housing_security_fire_react.html");
                } else {
                    // tablet
                    webViewFire.loadUrl("file:///android_asset/housing_security_fire_react_tablet.html");
                }
                break;
            case 32:
                ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_security_fire);
                ((HousingActivity) getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
                ((HousingActivity) getActivity()).logoDorraRioImage.setVisibility(View.INVISIBLE);
                title.setText(R.string.housing_security_other_row_two);
                // I check if it is tablet
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    // load default
                    webViewFire.loadUrl("file:///android_asset/housing_security_fire_inform.html");
                } else {
                    // tablet
                    webViewFire.loadUrl("file:///android_asset/housing_security_fire_inform_tablet.html");
                }
                break;
            case 33:
                ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_security_fire);
                ((HousingActivity) getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
                ((HousingActivity) getActivity()).logoDorraRioImage.setVisibility(View.INVISIBLE);
                title.setText(R.string.housing_security_other_row_three);
                // I check if it is tablet
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    // load default
                    webViewFire.loadUrl("file:///android_asset/housing_security_fire_risk.html");
                } else {
                    // tablet
                    webViewFire.loadUrl("file:///android_asset/housing_security_fire_risk_tablet.html");
                }
                break;
            // Level 34 sets only the action bar title here and relies on the header change made
            // before the switch.
            case 34:
                ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_security_fire);
                title.setText(R.string.housing_security_other_row_four);
                // I check if it is tablet
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    // load default
                    webViewFire.loadUrl("file:///android_asset/housing_security_fire_know.html");
                } else {
                    // tablet
                    webViewFire.loadUrl("file:///android_asset/housing_security_fire_know_tablet.html");
                }
                break;
            // Gas leak group: 41, 42 and 43 use row titles one, three and four, so no gas leak
            // case uses row two; the pages are react, risk and know.
            case 41:
                ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_security_gas_leak);
                title.setText(R.string.housing_security_other_row_one);
                // I check if it is tablet
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    // load default
                    webViewFire.loadUrl("file:///android_asset/housing_security_gas_leak_react.html");
                } else {
                    // tablet
                    webViewFire.loadUrl("file:///android_asset/housing_security_gas_leak_react_tablet.html");
                }
                break;
            case 42:
                ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_security_gas_leak);
                // Example: level 42 has tens digit 4, giving the gas leak action bar title, and
                // units digit 2, which maps to row_three and the gas_leak_risk page rather than
                // row_two.
                title.setText(R.string.housing_security_other_row_three);
                // I check if it is tablet
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    // load default
                    webViewFire.loadUrl("file:///android_asset/housing_security_gas_leak_risk.html");
                } else {
                    // tablet
                    webViewFire.loadUrl("file:///android_asset/housing_security_gas_leak_risk_tablet.html");
                }
                break;
            case 43:
                ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_security_gas_leak);
                title.setText(R.string.housing_security_other_row_four);
                // I check if it is tablet
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    // load default
                    webViewFire.loadUrl("file:///android_asset/housing_security_gas_leak_know.html");
                } else {
                    // tablet
                    webViewFire.loadUrl("file:///android_asset/housing_security_gas_leak_know_tablet.html");
                }
                break;
            // The co group: 51, 52 and 53 follow the same one, three, four row pattern as the gas
            // leak group.
            case 51:
                ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_security_co);
                title.setText(R.string.housing_security_other_row_one);
                // I check if it is tablet
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    // load default
                    webViewFire.loadUrl("file:///android_asset/housing_security_co_react.html");
                } else {
                    // tablet
                    webViewFire.loadUrl("file:///android_asset/housing_security_co_react_tablet.html");
                }
                // Units digit 1 always means row_one and the react page: 31 for fire, 41 for gas
                // leak, 51 for co.
                break;
            case 52:
                ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_security_co);
                title.setText(R.string.housing_security_other_row_three);
                // I check if it is tablet
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    // load default
                    webViewFire.loadUrl("file:///android_asset/housing_security_co_risk.html");
                } else {
                    // tablet
                    webViewFire.loadUrl("file:///android_asset/housing_security_co_risk_tablet.html");
                }
                break;
            case 53:
                ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_security_co);
                // Level 53 shows the co action bar title, row_four and the co_know page.
                title.setText(R.string.housing_security_other_row_four);
                // I check if it is tablet
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    // load default
                    webViewFire.loadUrl("file:///android_asset/housing_security_co_know.html");
                } else {
                    // tablet
                    webViewFire.loadUrl("file:///android_asset/housing_security_co_know_tablet.html");
                }
                break;
        }
    }
}
