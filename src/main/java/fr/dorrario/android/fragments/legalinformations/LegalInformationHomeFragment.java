/*
 * Shows the legal information as a bundled HTML page inside a WebView and sets up the host
 * activity's back button. onCreate shows that button and makes it pop this fragment's back stack,
 * or close the activity when the stack is empty. onCreateView inflates the layout into root,
 * reports the screen to AppConf and then calls initComponents, which finds the WebView in root and
 * loads the page.
 */
package fr.dorrario.android.fragments.legalinformations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AppConf;

public class LegalInformationHomeFragment extends Fragment {

    private View root;


    /**
     * Create a new instance of LegalInformationHomeFragment.
     */
    public static final LegalInformationHomeFragment newInstance() {
        LegalInformationHomeFragment fragment = new LegalInformationHomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity, or this cast throws a ClassCastException; its shared
        // backBtn gets a new listener each time this fragment is created.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.showBackBtn();
        activity.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                FragmentManager fm = getFragmentManager();
                // With nothing left on the back stack, nothing can be popped, so the back button
                // closes the whole activity instead.
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                } else {
                    getActivity().finish();
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_legal_information_home, container, false);

        // Set current screen
        AppConf.getInstance().setScreen("/legal/informations", "LegalInformationHome", getActivity().getApplicationContext());

        // Must run after root is assigned, because initComponents looks up the WebView through
        // root.
        initComponents();
        return root;
    }


    /**
     * Method call for init component
     */
    private void initComponents()
    {
        WebView webView = (WebView)root.findViewById(R.id.legal_information_home_web);
        webView.setWebViewClient(new MyWebViewClient(getActivity()));

        // Picks one of two asset pages from the isTablet boolean resource.
        if (getContext().getResources().getBoolean(R.bool.isTablet)) {
            webView.loadUrl("file:///android_asset/legal_information.html");
        } else {
            webView.loadUrl("file:///android_asset/legal_information_tablet.html");
        }



    }

}
