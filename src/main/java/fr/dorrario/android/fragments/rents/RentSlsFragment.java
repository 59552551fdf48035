/*
 * Shows a bundled HTML page in a WebView, chosen from the incomplete-SLS flag of AppConf's
 * maturity notice and the isTablet boolean resource, with a button below it that starts a call.
 * AppConf.getMaturityNotice() must return a notice before this view is created, since its flag is
 * read directly.
 */
package fr.dorrario.android.fragments.rents;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.CallBuilder;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.components.PhoneButton;
import fr.dorrario.android.core.AppConf;

public class RentSlsFragment extends Fragment {

    private View root;

    public static final RentSlsFragment newInstance() {
        return new RentSlsFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_rent_sls, container, false);

        // Registers this screen's path and name with AppConf, as the other rent screens do.
        AppConf.getInstance().setScreen("/rents/sis", "RentSIs", getActivity().getApplicationContext());

        initComponents();

        return root;
    }

    private void initComponents() {
        WebView webView = root.findViewById(R.id.webview_sls_rent);
        // The client is set before loadUrl so that it handles the first page load as well as later
        // navigation.
        webView.setWebViewClient(new MyWebViewClient(getActivity()));

        // A flag of exactly "N" selects the sls_incomplete pages; any other value, or null,
        // selects the sls_submit pages.
        if (AppConf.getInstance().getMaturityNotice().getIncompleteSls() != null) {
            if (AppConf.getInstance().getMaturityNotice().getIncompleteSls().equals("N")) {
                // When isTablet is true, the file without the _tablet suffix is loaded; when
                // false, the _tablet variant is loaded.
                if(getContext().getResources().getBoolean(R.bool.isTablet))
                    webView.loadUrl("file:///android_asset/sls_incomplete.html");
                else
                    webView.loadUrl("file:///android_asset/sls_incomplete_tablet.html");
            } else {
                if (getContext().getResources().getBoolean(R.bool.isTablet))
                    webView.loadUrl("file:///android_asset/sls_submit.html");
                else
                    webView.loadUrl("file:///android_asset/sls_submit_tablet.html");
            }
        } else {
            if(getContext().getResources().getBoolean(R.bool.isTablet))
                webView.loadUrl("file:///android_asset/sls_submit.html");
            else
                webView.loadUrl("file:///android_asset/sls_submit_tablet.html");
        }

        final PhoneButton callSls = root.findViewById(R.id.approach_survey_call);

        // Each tap builds a new CallBuilder for the fixed number and shows it.
        callSls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CallBuilder(getActivity(), "01 99 00 00 00").show();
            }
        });

    }

}
